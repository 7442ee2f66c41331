// Stand-in for Kawa's gnu.kawa.reflect.SlotGet (no served Kawa has the members this project calls): reads an object's public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
  /** (object name) gives the value of the object's public field of that name, a Symbol or String. */
  public static final Procedure field = new Procedure("field") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (args.length != 2) {
        throw new IllegalArgumentException(this + " takes 2 arguments, got " + args.length);
      }
      return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
  };
}
