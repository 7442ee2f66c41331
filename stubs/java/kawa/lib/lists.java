// Stand-in for Kawa's kawa.lib.lists (no served Kawa has the members this project calls): pair accessors, cons and reverse.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = accessor("car", 0, true);
  public static final Procedure cdr = accessor("cdr", 1, false);
  public static final Procedure cadr = accessor("cadr", 1, true);
  public static final Procedure caddr = accessor("caddr", 2, true);
  public static final Procedure cadddr = accessor("cadddr", 3, true);

  public static Pair cons(Object car, Object cdr) {
    return Pair.make(car, cdr);
  }

  /** A new list with the elements of list in reverse order; list itself is unchanged. */
  public static LList reverse(LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest instanceof Pair pair; rest = pair.getCdr()) {
      reversed = Pair.make(pair.getCar(), reversed);
    }
    return reversed;
  }

  // A one-argument procedure that takes cdrs cdrs of its argument, then the car if takeCar
  private static Procedure accessor(String name, int cdrs, boolean takeCar) {
    return new Procedure(name) {
      @Override
      public Object applyN(Object[] args) {
        if (args.length != 1) {
          throw new IllegalArgumentException(name + " takes 1 argument, got " + args.length);
        }
        Object value = args[0];
        for (int i = 0; i < cdrs + (takeCar ? 1 : 0); i++) {
          if (!(value instanceof Pair pair)) {
            throw new IllegalArgumentException(name + ": not a pair in " + args[0]);
          }
          value = i < cdrs ? pair.getCdr() : pair.getCar();
        }
        return value;
      }
    };
  }
}
