// Stand-in for Kawa's gnu.expr.ModuleMethod (no served Kawa has the members this project calls): a procedure that checks its arity and calls its frame with its selector.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  /** Minimum argument count in the low 12 bits, maximum above them; negative means no maximum. */
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public Object apply0() throws Throwable {
    checkCount(0);
    return module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    checkCount(1);
    return module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    checkCount(2);
    return module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    checkCount(3);
    return module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    checkCount(4);
    return module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    checkCount(args.length);
    return module.applyN(this, args);
  }

  private void checkCount(int count) {
    int min = numArgs & 0xFFF;
    int max = numArgs < 0 ? Integer.MAX_VALUE : numArgs >> 12;
    if (count < min || count > max) {
      throw new IllegalArgumentException("call to " + this + " with " + count + " arguments; it takes "
          + (max == Integer.MAX_VALUE ? "at least " + min : min == max ? "" + min : min + " to " + max));
    }
  }
}
