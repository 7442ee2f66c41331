// Stand-in for Kawa's gnu.lists.VoidConsumer (no served Kawa has the members this project calls): a consumer that discards every value.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  private VoidConsumer() {
  }

  @Override
  public void writeObject(Object v) {
  }
}
