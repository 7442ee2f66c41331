// Stand-in for Kawa's kawa.lib.strings (no served Kawa has the members this project calls): string-append, as a method and as a procedure.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.SimpleSymbol;

public class strings {
  private static final int STRING_APPEND = 1;
  /** Takes any number of arguments. */
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new Frame(), STRING_APPEND,
      SimpleSymbol.valueOf("string-append"), -4096);

  /** Joins the display forms of args. */
  public static FString stringAppend(Object[] args) {
    StringBuilder out = new StringBuilder();
    for (Object arg : args) {
      out.append(String.valueOf(arg));
    }
    return new FString(out);
  }

  // The frame behind string$Mnappend; every arity runs stringAppend
  private static final class Frame extends ModuleBody {
    @Override
    public Object apply0(ModuleMethod method) {
      return run(method, new Object[0]);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) {
      return run(method, new Object[] { arg1 });
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
      return run(method, new Object[] { arg1, arg2 });
    }

    @Override
    public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) {
      return run(method, new Object[] { arg1, arg2, arg3 });
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
      return run(method, new Object[] { arg1, arg2, arg3, arg4 });
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
      return run(method, args);
    }

    private Object run(ModuleMethod method, Object[] args) {
      if (method.selector != STRING_APPEND) {
        throw new IllegalStateException("no such selector or arity: " + method + " (selector " + method.selector + ")");
      }
      return stringAppend(args);
    }
  }
}
