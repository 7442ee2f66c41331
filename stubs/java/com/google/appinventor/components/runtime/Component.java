// Stand-in for the App Inventor component runtime (not served by any registry): the Component
// interface, with the one member that the project calls.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
