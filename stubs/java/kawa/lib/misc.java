// Stand-in for Kawa's kawa.lib.misc (no served Kawa has the members this project calls): symbol and string conversion, and force.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
  public static String symbol$To$String(Symbol s) {
    return s.getName();
  }

  public static SimpleSymbol string$To$Symbol(CharSequence s) {
    return SimpleSymbol.valueOf(s.toString());
  }

  /** A Promise is forced (its thunk runs only once); anything else is returned as is. */
  public static Object force(Object arg) throws Throwable {
    return arg instanceof Promise promise ? promise.force() : arg;
  }
}
