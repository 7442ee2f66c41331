// Stand-in for Kawa's gnu.mapping.Procedure (no served Kawa has the members this project calls): a callable whose fixed-arity calls hand on to applyN.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public abstract class Procedure {
  private final String name;
  private final Map<String, Object> properties = new HashMap<>();

  public Procedure() {
    this(null);
  }

  public Procedure(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] { arg1 });
  }

  public Object apply2(Object arg1, Object arg2) throws Throwable {
    return applyN(new Object[] { arg1, arg2 });
  }

  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    return applyN(new Object[] { arg1, arg2, arg3, arg4 });
  }

  public abstract Object applyN(Object[] args) throws Throwable;

  public synchronized void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public String toString() {
    // A named procedure prints as its bare name here, unlike Kawa, which prints it as #<procedure
    // name>.
    return name != null ? name : "#<procedure>";
  }
}
