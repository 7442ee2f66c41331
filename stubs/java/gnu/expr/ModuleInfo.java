// Stand-in for Kawa's gnu.expr.ModuleInfo (no served Kawa has the members this project calls): a registry of module instances.
package gnu.expr;

import java.util.ArrayList;
import java.util.List;

public class ModuleInfo {
  private static final List<Object> modules = new ArrayList<>();

  public static synchronized void register(Object module) {
    modules.add(module);
  }
}
