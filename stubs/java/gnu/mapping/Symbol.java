// Stand-in for Kawa's gnu.mapping.Symbol (no served Kawa has the members this project calls): a named symbol that prints as its bare name.
package gnu.mapping;

public abstract class Symbol {
  private final String name;

  Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
