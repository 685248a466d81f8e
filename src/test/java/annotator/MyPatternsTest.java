package annotator;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class MyPatternsTest {

  private static Map<Integer, String> chunks(Object... offsetsAndChunks) {
    Map<Integer, String> map = new TreeMap<Integer, String>();
    for (int i = 0; i < offsetsAndChunks.length; i += 2) {
      map.put((Integer) offsetsAndChunks[i], (String) offsetsAndChunks[i + 1]);
    }
    return map;
  }

  @Test
  public void laterRuleSeesOnlyWhatAnEarlierRuleLeft() {
    MyPatterns mp = new MyPatterns();
    String left = mp.p_date("5th/JJ May/NNP 2010/CD and/CC June/NNP ./.");
    assertEquals(" and/CC June/NNP ./.", left);
    assertEquals(" and/CC  ./.", mp.p_months(left));
    assertEquals(chunks(0, "! 5th May 2010", 8, "! June"), mp.chunkorder);
  }

  @Test
  public void ruleOutsideTheChainCanBeCalledDirectly() {
    MyPatterns mp = new MyPatterns();
    assertEquals(" ./.", mp.p_and("5/CD apples/NNS and/CC oranges/NNS ./."));
    assertEquals(chunks(0, "! 5 apples and oranges"), mp.chunkorder);
  }

  @Test
  public void ruleRemovesFromTheLineWhatItRecords() {
    MyPatterns mp = new MyPatterns();
    assertEquals(" ./.", mp.p_range("about/IN 10/CD --/: 20/CD ./."));
    assertEquals(chunks(0, ": about 10-20"), mp.chunkorder);

    mp = new MyPatterns();
    assertEquals(" ./.", mp.p_yrange("about/IN 1990-95/CD ./."));
    assertEquals(chunks(0, "! about 1990-95"), mp.chunkorder);

    mp = new MyPatterns();
    assertEquals("/CD and/CC /CD", mp.p_xbits("512MB/CD and/CC 256kb/CD"));
    assertEquals(chunks(0, ": 512MB", 16, ": 256kb"), mp.chunkorder);
  }

  @Test
  public void cleanchunkDropsTagsAndRewritesTheRest() {
    assertEquals(": $ 1COMMA000 COMMA # 3-20 inches",
        new MyFunctions().cleanchunk(": $/$ 1,000/CD ,/, #/# 3/CD --/: 20/CD ''/''"));
  }
}
