/*
 * Tags the parts of speech in a sample text file with a Stanford maximum-entropy tagger, then
 * prints each tagged sentence and also writes it as one line to an output file. The run stops
 * early if the model or the input cannot be loaded, because tagging needs both.
 */
package edu.ellavo.kdd.numerical;

import edu.stanford.nlp.ling.HasWord;
import edu.stanford.nlp.ling.Sentence;
import edu.stanford.nlp.ling.TaggedWord;
import edu.stanford.nlp.tagger.maxent.MaxentTagger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class TestPOS {

	public static void main(String[] args) {
		
		File posOutput = new File("./data/TaggedOutput.txt");
		// The writer below opens this file in append mode, so deleting it first stops reruns from
		// piling output onto old results.
		posOutput.delete();

		MaxentTagger tagger = null;
		try {
			// Loads the model that the tagger's tagging method below relies on
			tagger = new MaxentTagger(
					"./model/left3words-wsj-0-18.tagger");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		List<List<HasWord>> sentences = null;
		try {
			// Splits the text into sentences, each a list of tokens, which the tagger takes one at
			// a time.
			sentences = MaxentTagger.tokenizeText(new BufferedReader(
					new FileReader("./data/sample-input.txt")));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}

		try {
			FileWriter outputfile = new FileWriter("./data/TaggedOutput.txt",
					true);
			BufferedWriter bw = new BufferedWriter(outputfile);
			for (List<HasWord> sentence : sentences) {
				List<TaggedWord> tSentence = tagger
						.tagSentence(sentence);
				// Passing false keeps each word together with its tag rather than printing the
				// word alone.
				System.out.println(Sentence.listToString(tSentence, false));
				bw.write(Sentence.listToString(tSentence, false));
				bw.newLine();
			}
			// Closing flushes the buffered writer, so the tagged lines may not reach the file
			// until this call.
			bw.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	}
}
