// Stand-in for Kawa's kawa.lang.Promise (no served Kawa has the members this project calls): a delayed value computed by its thunk on the first force.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) {
    this.thunk = thunk;
  }

  /** Runs the thunk once and keeps its value; if the thunk throws, a later force runs it again. */
  public synchronized Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
