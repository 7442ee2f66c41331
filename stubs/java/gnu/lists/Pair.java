// Stand-in for Kawa's gnu.lists.Pair (no served Kawa has the members this project calls): a cons cell, printed in Scheme form.
package gnu.lists;

public class Pair extends LList {
  public Object car;
  public Object cdr;

  Pair(Object car, Object cdr) {
    this.car = car;
    this.cdr = cdr;
  }

  public static Pair make(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public Object getCar() {
    return car;
  }

  public Object getCdr() {
    return cdr;
  }

  /** Prints (a b c) for a proper list and (a b . c) for an improper tail. */
  @Override
  public String toString() {
    StringBuilder out = new StringBuilder("(").append(car);
    Object rest = cdr;
    for (; rest instanceof Pair pair; rest = pair.cdr) {
      out.append(' ').append(pair.car);
    }
    if (rest != Empty) {
      out.append(" . ").append(rest);
    }
    return out.append(')').toString();
  }
}
