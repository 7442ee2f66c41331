// Stand-in for Kawa's kawa.standard.Scheme (no served Kawa has the members this project calls): the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.mapping.Procedure;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (proc arg...) calls proc with the args. */
  public static final Procedure applyToArgs = new Procedure("apply-to-args") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (args.length == 0) {
        throw new IllegalArgumentException(this + " needs a procedure");
      }
      return call(args[0], Arrays.copyOfRange(args, 1, args.length));
    }
  };

  /** (proc arg... list) calls proc with the args followed by the elements of list. */
  public static final Procedure apply = new Procedure("apply") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (args.length < 2) {
        throw new IllegalArgumentException(this + " takes a procedure and a list, got " + args.length + " arguments");
      }
      if (!(args[args.length - 1] instanceof List<?> last)) {
        throw new IllegalArgumentException(this + ": last argument is not a list: " + args[args.length - 1]);
      }
      List<Object> callArgs = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
      callArgs.addAll(last);
      return call(args[0], callArgs.toArray());
    }
  };

  private Scheme() {
  }

  public static Scheme getInstance() {
    return instance;
  }

  // Calls through the fixed-arity method matching the count, so a ModuleMethod checks its arity
  private static Object call(Object proc, Object[] args) throws Throwable {
    if (!(proc instanceof Procedure procedure)) {
      throw new IllegalArgumentException("not a procedure: " + proc);
    }
    switch (args.length) {
      case 0:
        return procedure.apply0();
      case 1:
        return procedure.apply1(args[0]);
      case 2:
        return procedure.apply2(args[0], args[1]);
      case 3:
        return procedure.apply3(args[0], args[1], args[2]);
      case 4:
        return procedure.apply4(args[0], args[1], args[2], args[3]);
      default:
        return procedure.applyN(args);
    }
  }
}
