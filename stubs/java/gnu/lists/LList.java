// Stand-in for Kawa's gnu.lists.LList (no served Kawa has the members this project calls): a Scheme list, the empty list or a chain of pairs, viewed as a java.util.List.
package gnu.lists;

import java.util.AbstractSequentialList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class LList extends AbstractSequentialList<Object> {
  public static final LList Empty = new LList();

  LList() {
  }

  public static Pair list1(Object a) {
    return new Pair(a, Empty);
  }

  public static Pair list2(Object a, Object b) {
    return new Pair(a, new Pair(b, Empty));
  }

  public static Pair list4(Object a, Object b, Object c, Object d) {
    return new Pair(a, new Pair(b, new Pair(c, new Pair(d, Empty))));
  }

  public static LList makeList(Object[] args, int offset) {
    LList list = Empty;
    for (int i = args.length - 1; i >= offset; i--) {
      list = new Pair(args[i], list);
    }
    return list;
  }

  /** Relinks the pairs of list back to front and returns the new head. */
  public static LList reverseInPlace(Object list) {
    LList reversed = Empty;
    while (list instanceof Pair pair) {
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  /** Counts the pairs along the cdr chain; an improper tail is not counted. */
  @Override
  public int size() {
    int count = 0;
    for (Object rest = this; rest instanceof Pair pair; rest = pair.cdr) {
      count++;
    }
    return count;
  }

  /** Iterates a read-only snapshot of the cars. */
  @Override
  public ListIterator<Object> listIterator(int index) {
    List<Object> items = new ArrayList<>();
    for (Object rest = this; rest instanceof Pair pair; rest = pair.cdr) {
      items.add(pair.car);
    }
    return Collections.unmodifiableList(items).listIterator(index);
  }

  @Override
  public String toString() {
    return "()";
  }
}
