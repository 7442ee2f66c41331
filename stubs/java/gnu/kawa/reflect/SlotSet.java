// Stand-in for Kawa's gnu.kawa.reflect.SlotSet (no served Kawa has the members this project calls): sets an object's public field by name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet {
  /** (object name value) stores value in the object's public field of that name, a Symbol or String. */
  public static final Procedure set$Mnfield$Ex = new Procedure("set-field!") {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      if (args.length != 3) {
        throw new IllegalArgumentException(this + " takes 3 arguments, got " + args.length);
      }
      args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
      return null;
    }
  };
}
