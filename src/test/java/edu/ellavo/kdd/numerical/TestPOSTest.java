/*
 * Runs TestPOS.main on data/sample-input.txt and expects data/TaggedOutput.txt to be overwritten
 * with one space-separated word/TAG line per sentence.
 */
package edu.ellavo.kdd.numerical;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class TestPOSTest {

	@Test
	public void tagsEachSentenceOfTheInputOnItsOwnLine() throws Exception {
		Path input = Paths.get("data/sample-input.txt");
		Path output = Paths.get("data/TaggedOutput.txt");
		// The file that ships with the project is saved here, so the finally block can put it back
		// after the test input replaces it.
		byte[] shipped = Files.readAllBytes(input);
		try {
			Files.write(input, "It rained on 5th May 2010. We left at 10:30 p.m.\n".getBytes());
			Files.write(output, "left/VBN from/IN an/DT earlier/JJR run/NN\n".getBytes());

			TestPOS.main(new String[0]);

			// The second sentence has no separate "./." token; its closing period is part of
			// "p.m./NN".
			assertEquals(Arrays.asList("It/PRP rained/VBD on/IN 5th/JJ May/NNP 2010/CD ./.",
					"We/PRP left/VBD at/IN 10:30/CD p.m./NN"), Files.readAllLines(output));
		} finally {
			Files.write(input, shipped);
		}
	}
}
