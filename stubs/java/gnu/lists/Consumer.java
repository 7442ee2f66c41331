// Stand-in for Kawa's gnu.lists.Consumer (no served Kawa has the members this project calls): a sink that receives result values.
package gnu.lists;

public interface Consumer {
  void writeObject(Object v);
}
