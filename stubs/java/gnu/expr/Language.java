// Stand-in for Kawa's gnu.expr.Language (no served Kawa has the members this project calls): a language, with the default one held globally.
package gnu.expr;

public abstract class Language {
  private static volatile Language defaultLanguage;

  public static void setDefaults(Language lang) {
    defaultLanguage = lang;
  }

  public static Language getDefaultLanguage() {
    return defaultLanguage;
  }
}
