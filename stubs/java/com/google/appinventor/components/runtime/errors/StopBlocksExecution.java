// Stand-in for the App Inventor component runtime: thrown to end a block handler early, quietly.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
