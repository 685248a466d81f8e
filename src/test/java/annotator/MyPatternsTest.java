/*
 * Tests for MyPatterns, where each p_ rule removes the tagged tokens it matches from a line and
 * returns what is left. Each match is also recorded, with its tags dropped and a leading mark, in
 * chunkorder under keys counting up from 0. chunkorder lives on the instance, so the rules can be
 * chained over the leftover text.
 */
package annotator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MyPatternsTest {

  @Test
  public void laterRuleSeesOnlyWhatAnEarlierRuleLeft() {
    MyPatterns mp = new MyPatterns();
    // p_date takes "5th/JJ May/NNP 2010/CD" whole, so the leftover starts with the space before
    // "and".
    String left = mp.p_date("5th/JJ May/NNP 2010/CD and/CC June/NNP ./.");
    assertEquals(" and/CC June/NNP ./.", left);
    // Only the leftover is passed on, so p_months cannot record May a second time and finds only
    // June.
    assertEquals(" and/CC  ./.", mp.p_months(left));
    assertEquals("{0=! 5th May 2010, 1=! June}", mp.chunkorder.toString());
  }

  @Test
  public void ruleOutsideTheChainCanBeCalledDirectly() {
    MyPatterns mp = new MyPatterns();
    assertEquals(" ./.", mp.p_and("5/CD apples/NNS and/CC oranges/NNS ./."));
    assertEquals("{0=! 5 apples and oranges}", mp.chunkorder.toString());
  }

  @Test
  public void ruleRemovesFromTheLineWhatItRecords() {
    MyPatterns mp = new MyPatterns();
    assertEquals(" ./.", mp.p_range("about/IN 10/CD --/: 20/CD ./."));
    assertEquals("{0=: about 10-20}", mp.chunkorder.toString());

    // A fresh instance restarts chunkorder keys at 0.
    mp = new MyPatterns();
    assertEquals(" ./.", mp.p_yrange("about/IN 1990-95/CD ./."));
    assertEquals("{0=! about 1990-95}", mp.chunkorder.toString());

    mp = new MyPatterns();
    // Only the word is cut here; each "/CD" tag stays behind in the returned text.
    assertEquals("/CD and/CC /CD", mp.p_xbits("512MB/CD and/CC 256kb/CD"));
    assertEquals("{0=: 512MB, 1=: 256kb}", mp.chunkorder.toString());
  }

  @Test
  public void pluralNounIsRemovedWholeNotUpToItsSingularTag() {
    MyPatterns mp = new MyPatterns();
    // The match runs to the end of "students/NNS", so nothing of the noun is left before "
    // passed/VBD".
    assertEquals(" passed/VBD", mp.p_ratio("3/CD out/IN of/IN ten/CD students/NNS passed/VBD"));
    assertEquals(" agree/VBP", mp.p_in("one/CD in/IN ten/CD people/NNS agree/VBP"));
    assertEquals(" ran/VBD", mp.p_age("25/CD year-old/JJ men/NNS ran/VBD"));
  }

  @Test
  public void fractionTakesAnAdjectiveBeforeItsNoun() {
    MyPatterns mp = new MyPatterns();
    assertEquals(" came/VBD", mp.p_abtfrac("hundreds/NNS of/IN angry/JJ people/NNS came/VBD"));
    assertEquals("{0=: hundreds of angry people}", mp.chunkorder.toString());
  }

  @Test
  public void cleanchunkDropsTagsAndRewritesTheRest() {
    // In this example each "," becomes "COMMA", even inside 1,000; "3 -- 20" closes up to "3-20";
    // and "''" is written as inches.
    assertEquals(": $ 1COMMA000 COMMA # 3-20 inches",
        new MyFunctions().cleanchunk(": $/$ 1,000/CD ,/, #/# 3/CD --/: 20/CD ''/''"));
  }
}
