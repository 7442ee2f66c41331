/*
 * Dispatches calls on the screen's ModuleMethod objects by arity and selector number. Each applyN
 * override switches on method.selector and forwards its arguments either to a static
 * downloadsScreen method or to an instance method on $main. Selector numbers are not reused across
 * arities except 4, which appears with one and with two arguments, so the number of arguments the
 * caller passes picks the lookupInFormEnvironment overload. Void targets are answered with null
 * and boolean targets with a boxed Boolean, because every applyN must return an Object.
 */
package io.zaldatec.om_app_help.AI_Image_Generator;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

/**
 * Routes each ModuleMethod that the downloadsScreen constructor builds to the screen method its
 * selector stands for. A selector or arity not listed here goes to ModuleBody, which fails.
 */
public class downloadsScreen$frame extends ModuleBody {
  /**
   * Every non-static case calls into this screen instance, and it has no initializer here. It must
   * be set before any such selector is applied, or that case throws NullPointerException.
   */
  downloadsScreen $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // These selectors take no arguments. Selectors 18, 25 and 32 go through $main, and every other
    // case here calls a static method.
    switch (method.selector) {
      case 17:
        return downloadsScreen.nullThunk();
      case 18:
        // $define returns nothing, so this case supplies the null result itself.
        $main.$define();
        return null;
      case 20:
        return downloadsScreen.offlineIndexRangeRepl();
      case 22:
        return downloadsScreen.offlineIndexRange();
      case 23:
        return downloadsScreen.offlineListProcedure();
      case 24:
        return downloadsScreen.setFormProperties();
      case 25:
        return $main.downloadsScreen$Initialize();
      case 26:
        return downloadsScreen.setCardViewPropertiesRepl();
      case 27:
        return downloadsScreen.setCardViewProperties();
      case 28:
        return downloadsScreen.setHorizontalArrangement1PropertiesRepl();
      case 29:
        return downloadsScreen.setHorizontalArrangement1Properties();
      case 30:
        return downloadsScreen.setCloseCardPropertiesRepl();
      case 31:
        return downloadsScreen.setCloseCardProperties();
      case 32:
        return $main.close_Card_View3_copy$Click();
      case 33:
        return downloadsScreen.setLabel5PropertiesRepl();
      case 34:
        return downloadsScreen.setLabel5Properties();
      case 35:
        return downloadsScreen.setSpacePropertiesRepl();
      case 36:
        return downloadsScreen.setSpaceProperties();
      case 37:
        return downloadsScreen.setVerticalArrangementPropertiesRepl();
      case 38:
        return downloadsScreen.setVerticalArrangementProperties();
      case 39:
        return downloadsScreen.setLabel4PropertiesRepl();
      case 40:
        return downloadsScreen.setLabel4Properties();
      case 41:
        return downloadsScreen.setLabel1PropertiesRepl();
      case 42:
        return downloadsScreen.setLabel1Properties();
      case 43:
        return downloadsScreen.setScrollArrangementPropertiesRepl();
      case 44:
        return downloadsScreen.setScrollArrangementProperties();
      case 45:
        return downloadsScreen.setListViewPropertiesRepl();
      case 46:
        return downloadsScreen.setListViewProperties();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    // Cases 4 and 6 cast to Symbol and throw ClassCastException for an argument of any other type;
    // the other cases pass the argument on as a plain Object.
    switch (method.selector) {
      case 1:
        return $main.getSimpleName(arg);
      case 2:
        $main.androidLogForm(arg);
        return null;
      case 4:
        return $main.lookupInFormEnvironment((Symbol) arg);
      case 6:
        // The primitive boolean is boxed as one of the two Boolean constants because apply1 must
        // return an Object.
        return $main.isBoundInFormEnvironment((Symbol) arg) ? Boolean.TRUE : Boolean.FALSE;
      case 11:
        $main.addToFormDoAfterCreation(arg);
        return null;
      case 12:
        $main.sendError(arg);
        return null;
      case 13:
        $main.processException(arg);
        return null;
      case 19:
        return downloadsScreen.selectOfflineItemRepl(arg);
      case 21:
        return downloadsScreen.selectOfflineItem(arg);
      default:
        return super.apply1(method, arg);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 3:
        $main.addToFormEnvironment((Symbol) arg1, arg2);
        return null;
      // This is the same selector as the one-argument lookup in apply1; only the two-argument call
      // reaches this case.
      case 4:
        return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
      case 7:
        $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
        return null;
      case 8:
        $main.addToEvents(arg1, arg2);
        return null;
      case 10:
        $main.addToGlobalVars(arg1, arg2);
        return null;
      case 16:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 9:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return null;
      case 14:
        // The arguments are cast to Component, String, String and Object[], and a value of another
        // type throws ClassCastException before dispatchEvent runs.
        return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
      case 15:
        // The third argument is compared by reference with Boolean.FALSE, so only that object
        // reads as false; null or any other value is passed on as true.
        $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
        return null;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }
}
