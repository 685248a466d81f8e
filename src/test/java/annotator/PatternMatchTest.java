/*
 * Runs PatternMatch.main from end to end: the tagged file is written first, and the chunks that
 * main writes to the posted file are then read back. Both tests first fill the posted file with an
 * earlier run's text, so each checks that main replaces it.
 */
package annotator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class PatternMatchTest {

  private final Path tagged = Paths.get("data/TaggedOutput.txt");
  private final Path posted = Paths.get("data/PostedOutput.txt");

  @Test
  public void writesTheChunksOfEveryTaggedLineInPlaceOfAnEarlierRun() throws Exception {
    // The blank second line adds no chunks.
    Files.write(tagged, Arrays.asList(
        "About/IN 25/CD people/NNS paid/VBD $/$ 5/CD million/CD for/IN the/DT land/NN ./.",
        "",
        "They/PRP met/VBD on/IN May/NNP 5/CD ,/, 2010/CD at/IN 10:30/CD p.m./NN ./.",
        "today/NN and/CC tomorrow/NN the/DT 5/CD %/NN ./."));
    Files.write(posted, Arrays.asList(": from an earlier run"));

    PatternMatch.main(new String[0]);

    // Chunks come out in line order and then in match order within a line, so "today" and
    // "tomorrow" are separate entries.
    assertEquals(Arrays.asList(": About 25 people", ": $ 5 million", "! May 5 COMMA 2010", ": 10:30 p.m.",
        "! today", "! tomorrow", ": 5 %"),
        Files.readAllLines(posted));
  }

  @Test
  public void writesNothingWithoutATaggedFile() throws Exception {
    Files.deleteIfExists(tagged);
    Files.write(posted, Arrays.asList(": from an earlier run"));

    PatternMatch.main(new String[0]);

    // With no tagged input, main removes the earlier posted file rather than leaving it in place.
    assertFalse(Files.exists(posted));
  }
}
