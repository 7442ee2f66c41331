// Stand-in for Kawa's gnu.mapping.SimpleSymbol (no served Kawa has the members this project calls): a symbol interned by name, so symbols compare by identity.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name) {
    super(name);
  }

  /** The first symbol interned under this name wins; later ones resolve to it. */
  public Object readResolve() {
    SimpleSymbol prior = interned.putIfAbsent(getName(), this);
    return prior != null ? prior : this;
  }

  public static SimpleSymbol valueOf(String name) {
    return interned.computeIfAbsent(name, SimpleSymbol::new);
  }
}
