// Stand-in for Kawa's gnu.lists.FString (no served Kawa has the members this project calls): a Scheme string, equal to other FStrings of the same content.
package gnu.lists;

public class FString implements CharSequence {
  private final String text;

  public FString(String text) {
    this.text = text;
  }

  public FString(CharSequence text) {
    this.text = text.toString();
  }

  @Override
  public int length() {
    return text.length();
  }

  @Override
  public char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return new FString(text.substring(start, end));
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof FString string && string.text.equals(text);
  }

  @Override
  public int hashCode() {
    return text.hashCode();
  }

  @Override
  public String toString() {
    return text;
  }
}
