/*
 * Entry point: calls deletefile on a new MyFunctions, then startparsing.
 */
package annotator;

public class PatternMatch {

  public static void main(String[] args) {
    MyFunctions mfunction = new MyFunctions();
    mfunction.deletefile();
    mfunction.startparsing();
  }
}
