/*
 * Finds number, quantity and time expressions in part-of-speech-tagged text, where tokens are
 * written word/TAG and separated by spaces, and records each match as a chunk. Every p_ method
 * follows the same steps: compile one regex, scan the input with it, prefix each match with ": "
 * or "! ", pass it through cleanchunk, delete every match from the text with replaceAll, and
 * append the chunk to chunkorder. Each method returns the stripped text. When a caller feeds that
 * result into the next method, words already taken cannot match again, so the calling order
 * decides which pattern claims overlapping words. The chunk field and chunkorder are shared by all
 * methods of an instance.
 */
package annotator;

import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyPatterns {

  /**
   * Holds the chunk being built and is overwritten by every method, so after a call it holds the
   * last chunk recorded, or an earlier value if nothing matched.
   */
  String chunk;
  /**
   * Optional group of hedging phrases, each a tagged word sequence ending in a space, such as
   * "about/IN " or "no/DT more/JJR than/IN "; the trailing ? lets it match nothing. Other patterns
   * prepend it by string concatenation, which inserts Pattern.toString(), the source regex, so
   * "about/IN 5/CD people/NNS" is captured whole.
   */
  Pattern p_words = Pattern.compile("(about/IN |around/IN |approximately/RB |more/JJR than/IN |"
                        + "About/IN |Around/IN |Approximately/RB |More/JJR than/IN |"
                        + "estimate/NN of/IN |some/DT |several/JJ |"
                        + "at/IN most/JJS |up/RB to/TO |"
                        + "Estimate/NN of/IN |Some/DT |Several/JJ |"
                        + "At/IN most/JJS |Up/RB to/TO |"
                        + "not/RB over/IN |over/IN |"
                        + "nearly/RB |almost/RB |"
                        + "no/DT more/JJR than/IN |at/IN least/JJS |"
                        + "less/JJR than/IN |Not/RB over/IN |Over/IN |"
                        + "Nearly/RB |Almost/RB |No/DT more/JJR than/IN |At/IN least/JJS |"
                        + "No/DT less/JJR than/IN |Less/JJR than/IN |No/DT "
                        + "fewer/JJR than/IN )?");
  /**
   * Every chunk is passed through this instance's cleanchunk before it is stored.
   */
  MyFunctions mf = new MyFunctions();
  /**
   * Keyed by the count of chunks recorded before, so iteration yields chunks in the order they
   * were found: method by method, and left to right within a method. Nothing here clears it, so
   * entries accumulate across calls.
   */
  Map<Integer, String> chunkorder = new TreeMap<Integer, String>();

//  fraction
  public String p_abtfrac(String tline) {
    // Matches a plural quantity word, either one of those listed or a hyphenated word, then of/IN,
    // an optional the/DT, an optional adjective and a noun, for example "tens/NNS of/IN
    // thousands/NNS" or "two-thirds/NNS of/IN the/DT local/JJ voters/NNS".
    Pattern p_abtfrac = Pattern.compile(p_words 
            + "([a-zA-Z]+-[a-zA-Z]+|tens|hundreds|thousands|"
                        + "millions|billions|billions|trillions|zillions)/NNS of/IN "
                        + "(the/DT )?([a-zA-Z]+(/JJ) )?[a-zA-Z]+(/NNS|/NN)");
    Matcher m_abtfrac = p_abtfrac.matcher(tline);
    // The matcher stays bound to the tline this method received, so find() walks the unmodified
    // input. The first pass's replaceAll removes every occurrence at once, and later passes rerun
    // it on the already stripped text.
    while (m_abtfrac.find()) {
      // Methods prefix their chunks with ": " or "! ", and this one uses ": "; the prefix is added
      // before cleanchunk runs, so cleanchunk receives it too.
      chunk = ": "+m_abtfrac.group();
      chunk = mf.cleanchunk(chunk);
      // The regex is spelled out again instead of reusing the compiled pattern, so both copies
      // must change together or the removed text will differ from the recorded chunks.
      tline = tline.replaceAll(p_words 
              + "([a-zA-Z]+-[a-zA-Z]+|tens|hundreds|thousands|"
                        + "millions|billions|billions|trillions|zillions)/NNS of/IN "
                        + "(the/DT )?([a-zA-Z]+(/JJ) )?[a-zA-Z]+(/NNS|/NN)","");
      // The key equals the number of entries already stored, so keys run 0, 1, 2 across every
      // call, and an identical chunk found twice is stored twice.
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  age
  public String p_age(String tline) {
    // Matches an age-style adjective: a /CD token and a space, or digits ending in a hyphen, then
    // an adjective, an optional comma and an optional noun; in "5-year-old/JJ boy/NN", "5-" is the
    // number part and "year-old/JJ" is the adjective.
    Pattern p_age = Pattern.compile(p_words+"([\\.0-9,a-zA-Z]+/CD |[,0-9\\.]+-)"
                        + "(([a-zA-Z]+-[a-zA-Z]+)|[a-zA-Z]+)/JJ"
                        + "( ,/,)?( [a-zA-Z\\.]+(/NNS|/NNP|/NN))?");
    Matcher m_age = p_age.matcher(tline);
    while (m_age.find()) {
      chunk = ": "+m_age.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_words+"([\\.0-9,a-zA-Z]+/CD |[,0-9\\.]+-)"
              + "(([a-zA-Z]+-[a-zA-Z]+)|[a-zA-Z]+)/JJ"
              + "( ,/,)?( [a-zA-Z\\.]+(/NNS|/NNP|/NN))?", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  alphanum the Xlayer : 0
  public String p_alphanum(String tline) {
    // Matches letters followed by digits tagged /CD, plus any letters and slashes after the next
    // space, for example "A380/CD aircraft/NN"; that trailing part stops at the following space
    // and may be empty.
    Pattern p_alphanum = Pattern.compile("([a-zA-Z]+[0-9]+)/CD [a-zA-Z/]*");
    Matcher m_alphanum = p_alphanum.matcher(tline);
    while (m_alphanum.find()) {
      chunk = ": "+m_alphanum.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("([a-zA-Z]+[0-9]+)/CD [a-zA-Z/]*", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  ampm
  public String p_ampm(String tline) {
    // Matches a time such as "7:30/CD p.m./NN" or "9/CD AM/NNP", optionally followed by one
    // proper-noun token; the unescaped dots in the alternatives match any single character.
    Pattern p_ampm = Pattern.compile(p_words+
                        "[:\\d]+/CD (a./NN m/NN|p./NN m/NN|"
                        + "a.m/RB|p.m/RB|a.m./NN|p.m./NN|AM/NNP|PM/NNP)( [a-zA-Z]+/NNP)?");
    Matcher m_ampm = p_ampm.matcher(tline);
    while (m_ampm.find()) {
      chunk = ": "+m_ampm.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_words+
              "[:\\d]+/CD (a./NN m/NN|p./NN m/NN|a.m/RB|p.m/RB|"
                        + "a.m./NN|p.m./NN|AM/NNP|PM/NNP)( [a-zA-Z]+/NNP)?", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  and
  public String p_and(String tline) {
    // Matches one count shared by two plural nouns joined by and/CC, for example "5/CD boys/NNS
    // and/CC girls/NNS".
    Pattern p_and = Pattern.compile("[0-9,]+/CD [a-zA-Z]+/NNS and/CC [a-zA-Z]+/NNS");
    Matcher m_and = p_and.matcher(tline);
    while (m_and.find()) {
      chunk = "! "+m_and.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("[0-9,]+/CD [a-zA-Z]+/NNS and/CC [a-zA-Z]+/NNS", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  anydate this/next/last : 0
  public String p_anydate(String tline) {
    // Optional lead-in: this, next or last tagged /DT or /JJ, or in or since tagged /IN, each
    // followed by a space.
    Pattern p_tnl = Pattern.compile("(((this|next|last)(/DT |/JJ ))|(In|in|since|Since)/IN )?");
    // p_tnl is inserted through its toString. The pattern needs a proper noun and a day-like token
    // such as "5th/JJ" or "5/CD", with optional commas and an optional year, for example "last/JJ
    // June/NNP 5/CD ,/, 2010/CD".
    Pattern p_anydate = Pattern.compile(p_tnl + "[a-zA-Z\\.]+/NNP( ,/,)?( [0-9rdths-]+(/JJ|/CD))( ,/,)?( [0-9]+/CD)?");
    Matcher m_anydate = p_anydate.matcher(tline);
    while (m_anydate.find()) {
      chunk = "! "+m_anydate.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_tnl+ "[a-zA-Z\\.]+/NNP( ,/,)?( [0-9rdths-]+(/JJ|/CD))( ,/,)?( [0-9]+/CD)?","");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  between/from/in/since/during followed by years
  public String p_btwfrm(String tline) {
    Pattern p_in = Pattern.compile("(between|Between|from|From|In|in|since|Since|during|During)/IN ");
    // Each "...." matches exactly four characters of any kind before /CD, as in "between/IN
    // 1990/CD and/CC 2000/CD"; the space after the first year is required, so "in/IN 1998/CD" at
    // the very end of the line does not match.
    Pattern p_btwfrm = Pattern.compile( p_in + "..../CD (([a-zA-Z]+/CC|[a-z]+/TO) ..../CD)?");
    Matcher m_btwfrm = p_btwfrm.matcher(tline);
    while (m_btwfrm.find()) {
      chunk = "! "+m_btwfrm.group();
      chunk = mf.cleanchunk(chunk);
      // This literal repeats the text of p_in followed by the rest of the pattern and must stay
      // identical to it.
      tline = tline.replaceAll("(between|Between|from|From|In|in|since|Since|during|During)/IN ..../CD (([a-zA-Z]+/CC|[a-z]+/TO) ..../CD)?", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  between 2 numbers
  public String p_btwfrmd(String tline) {
    Pattern p_in = Pattern.compile("((between|Between|from|From)/IN )?");
    // Matches two numbers joined by a conjunction or to/TO, each optionally followed by
    // percent/NN, with an optional leading between or from and a trailing plural noun, for example
    // "from/IN 5/CD to/TO 10/CD people/NNS".
    Pattern p_btwfrmd = Pattern.compile(p_in+"[\\.0-9,a-z]+/CD( percent/NN)? ([a-zA-Z]+/CC|[a-z]+/TO) "
                        + "[\\.0-9,a-z]+/CD( percent/NN)?( [a-z]+/NNS)?");
    Matcher m_btwfrmd = p_btwfrmd.matcher(tline);
    while (m_btwfrmd.find()) {
      chunk = ": "+m_btwfrmd.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("((between|Between|from|From)/IN )?[\\.0-9,a-z]+/CD( percent/NN)? ([a-zA-Z]+/CC|[a-z]+/TO) "
              + "[\\.0-9,a-z]+/CD( percent/NN)?( [a-z]+/NNS)?", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  day followed by month and optional year
  public String p_date(String tline) {
    // Matching is case sensitive, so only the listed forms count: lowercase short names and
    // capitalised full names, which leaves out "Jan/NNP".
    Pattern p_months = Pattern.compile("(jan|feb|mar|apr|may|jun|jul|aug|sep|sept|oct|nov|"
                        + "dec|January|February|March|April|May|June|"
                        + "July|August|September|October|November|December)/NNP");
    // A day such as "5th/JJ" or "5/CD", an optional comma, a month, and an optional four-character
    // /CD token, for example "5th/JJ June/NNP 2010/CD".
    Pattern p_date = Pattern.compile("[0-9rdths]+(/JJ|/CD)( ,/,)? "+p_months+"( ..../CD)?");
    Matcher m_date = p_date.matcher(tline);
    while (m_date.find()) {
      chunk = "! "+m_date.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("[0-9rdths]+(/JJ|/CD)( ,/,)? "+p_months+"( ..../CD)?", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  days this/next/last : 0
  public String p_days(String tline) {
    // Unlike the lead-in in p_anydate, this one has no in or since alternative.
    Pattern p_tnl = Pattern.compile("((this|next|last)(/DT |/JJ ))?");
    Pattern p_days = Pattern.compile(p_tnl+"(monday|tuesday|wednesday|thursday|friday|saturday|sunday|"
                        + "Monday|Tuesday|Wednesday|Thursday|Friday|Saturday|Sunday)/NNP");
    Matcher m_days = p_days.matcher(tline);
    while (m_days.find()) {
      chunk = "! "+ m_days.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("((this|next|last)(/DT |/JJ ))?(monday|tuesday|wednesday|"
                        + "thursday|friday|saturday|sunday|Monday|"
                        + "Tuesday|Wednesday|Thursday|Friday|Saturday|Sunday)/NNP", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  centuary ## 20th centuary : 0
  public String p_centuary(String tline) {
    // Matches the spelling "centuary" as it stands, either "20th/JJ centuary/NN" or the hyphenated
    // "20th-centuary/JJ".
    Pattern p_centuary = Pattern.compile("([0-9thrds]+/JJ centuary/NN|[0-9thrds]+-centuary/JJ)");
    Matcher m_centuary = p_centuary.matcher(tline);
    while (m_centuary.find()) {
      chunk = "! "+m_centuary.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("([0-9thrds]+/JJ centuary/NN|[0-9thrds]+-centuary/JJ)", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  twenty-five
  public String p_hyphenww(String tline) {
    // A number word joined by a hyphen to another word and tagged /JJ, then an optional comma and
    // a noun, for example "twenty-five/JJ people/NNS", with the optional hedge group before it.
    Pattern p_hyphenww = Pattern.compile(p_words+"(one|two|three|four|five|six|seven|eight|"
                        + "nine|ten|eleven|twelve|thirteen|fourteen|fifteen|sixteen|seventeen|"
                        + "eighteen|nineteen|twenty|thirty|fourty|"
                        + "fifty|sixty|seventy|eighty|ninety|hundred|"
                        + "thousand|million|billion|trillion|zillion)-[a-zA-Z]+/JJ( ,/,)? "
                        + "[a-zA-Z\\.]+(/NNS|/NNP|/NN)");
    Matcher m_hyphenww = p_hyphenww.matcher(tline);
    while (m_hyphenww.find()) {
      chunk = ": "+m_hyphenww.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_words+"(one|two|three|four|five|six|seven|eight|"
                        + "nine|ten|eleven|twelve|thirteen|fourteen|"
                        + "fifteen|sixteen|seventeen|eighteen|nineteen|"
                        + "twenty|thirty|fourty|fifty|sixty|seventy|eighty|"
                        + "ninety|hundred|thousand|million|billion|trillion|"
                        + "zillion)-[a-zA-Z]+/JJ( ,/,)? [a-zA-Z\\.]+(/NNS|/NNP|/NN)", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  for eg 30-45 overs token
  public String p_hyphennumnum(String tline) {
    // For example "30-45/CD minute/NN" or "30-45/CD overs/NNS".
    Pattern p_hyphennumnum = Pattern.compile("\\d+-\\d+(/JJ|/CD) [a-zA-Z]+(/NNS|/NN)");
    Matcher m_hyphennumnum = p_hyphennumnum.matcher(tline);
    while (m_hyphennumnum.find()) {
      chunk = ": "+m_hyphennumnum.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("\\d+-\\d+(/JJ|/CD) [a-zA-Z]+(/NNS|/NN)", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  for eg 1 in 10 people
  public String p_in(String tline) {
    // For example "1/CD in/IN 10/CD people/NNS"; either count may also be a word, as in "one/CD
    // in/IN ten/CD people/NNS".
    Pattern p_in = Pattern.compile("[a-zA-Z0-9]+/CD in/IN [a-zA-Z0-9]+/CD [a-zA-Z]+(/NNS|/NNP|/NN)");
    Matcher m_in = p_in.matcher(tline);
    while (m_in.find()) {
      chunk = "! "+m_in.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("[a-zA-Z0-9]+/CD in/IN [a-zA-Z0-9]+/CD [a-zA-Z]+(/NNS|/NNP|/NN)", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  mid-1980s
  public String p_mids(String tline) {
    // For example "mid-1980s/NNS" or "1980s/NNS"; the digits must be followed directly by s and
    // the /NNS tag.
    Pattern p_mids = Pattern.compile("(mid-)?\\d+s/NNS");
    Matcher m_mids = p_mids.matcher(tline);
    while (m_mids.find()) {
      chunk = "! "+m_mids.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("(mid-)?\\d+s/NNS", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  months including short hand
  public String p_months(String tline) {
    // A bare month token is enough here, so if this runs before p_date on the same text, it
    // removes the month that p_date needs.
    Pattern p_months = Pattern.compile("(jan|feb|mar|apr|may|jun|jul|aug|sep|sept|oct|nov|"
                        + "dec|January|February|March|April|May|June|"
                        + "July|August|September|October|November|December)/NNP");
    Matcher m_months = p_months.matcher(tline);
    while (m_months.find()) {
      chunk = "! "+m_months.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("(jan|feb|mar|apr|may|jun|jul|aug|sep|sept|oct|nov|"
                        + "dec|January|February|March|April|May|June|"
                        + "July|August|September|October|November|December)/NNP", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  for general num + unit : wide range tokens
  public String p_numunit(String tline) {
    // The broadest numeric pattern: optional hedge, optional currency token, a /CD token, an
    // optional letters-only /CD such as "million/CD", and up to two noun tokens, for example
    // "about/IN $/$ 5/CD million/CD dollars/NNS". Almost any /CD token matches, so running this
    // early takes words the narrower methods look for.
    Pattern p_numunit = Pattern.compile(p_words+"(\\$/\\$ |#/# |dlrs/NNS |Rs/NNS )?([\\.0-9,a-zA-Z]+/CD)( [a-zA-Z]+/CD)?"
                        + "( [a-zA-Z-]+(/NNS|/NNP|/NN))?( [a-zA-Z-]+(/NNS|/NNP|/NN))?");
    Matcher m_numunit = p_numunit.matcher(tline);
    while (m_numunit.find()) {
      chunk = ": "+m_numunit.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_words+"(\\$/\\$ |#/# |dlrs/NNS |Rs/NNS )?([\\.0-9,a-zA-Z]+/CD)( [a-zA-Z]+/CD)?"
                        + "( [a-zA-Z-]+(/NNS|/NNP|/NN))?( [a-zA-Z-]+(/NNS|/NNP|/NN))?","");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  per day : 0
  public String p_per(String tline) {
    // A hyphenated adjective or a /CD number, an optional letters-only /CD, a plural or proper
    // noun, then per/IN or a/DT and a noun, for example "5/CD miles/NNS per/IN hour/NN" or "3/CD
    // times/NNS a/DT day/NN".
    Pattern p_per = Pattern.compile(p_words+"([a-zA-Z]+-[a-zA-Z]+/JJ|[\\.0-9,a-zA-Z]+/CD) "
            + "([a-zA-Z]+/CD )?[a-zA-Z]+(/NNS|/NNP) (per/IN|a/DT) [a-zA-Z]+/NN");
    Matcher m_per = p_per.matcher(tline);
    while (m_per.find()) {
      chunk = ": "+m_per.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_words+"([a-zA-Z]+-[a-zA-Z]+/JJ|[\\.0-9,a-zA-Z]+/CD) "
                        + "([a-zA-Z]+/CD )?[a-zA-Z]+(/NNS|/NNP) (per/IN|a/DT) [a-zA-Z]+/NN","");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  percent, length 
  public String p_percentinches(String tline) {
    // A /CD token followed by "%/NN" or by the two-apostrophe token "''/''", for example "50/CD
    // %/NN" or "12/CD ''/''".
    Pattern p_percentinches = Pattern.compile(p_words+"[\\.0-9a-zA-Z-]+/CD (%/NN|''/'')");
    Matcher m_percentinches = p_percentinches.matcher(tline);
    while (m_percentinches.find()) {
      chunk = ": "+m_percentinches.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_words+"[\\.0-9a-zA-Z-]+/CD (%/NN|''/'')","");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  range
  public String p_range(String tline) {
    // Two digit-only numbers separated by the "--/:" token, with an optional noun after them, for
    // example "10/CD --/: 20/CD years/NNS".
    Pattern p_range = Pattern.compile(p_words+"[0-9]+/CD --/: [0-9]+/CD( [a-zA-Z]+(/NNS|/NNP|/NN))?");
    Matcher m_range = p_range.matcher(tline);
    while (m_range.find()) {
      chunk = ": "+m_range.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_words+"[0-9]+/CD --/: [0-9]+/CD( [a-zA-Z]+(/NNS|/NNP|/NN))?","");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  ratio
  public String p_ratio(String tline) {
    // For example "3/CD out/IN of/IN ten/CD people/NNS"; the optional middle count accepts letters
    // only, so "3/CD of/IN 10/CD people/NNS" does not match.
    Pattern p_ratio = Pattern.compile("[a-zA-Z0-9]+/CD( percent/NN)?( out/IN)? of/IN( the/DT)?( [a-zA-Z]+/CD)?( [a-zA-Z]+/JJ)? [a-zA-Z]+(/NNS|/NNP|/NN)");
    Matcher m_ratio = p_ratio.matcher(tline);
    while (m_ratio.find()) {
      chunk = ": "+m_ratio.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("[a-zA-Z0-9]+/CD( percent/NN)?( out/IN)? of/IN( the/DT)?( [a-zA-Z]+/CD)?( [a-zA-Z]+/JJ)? [a-zA-Z]+(/NNS|/NNP|/NN)", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  today tomorrow yesterday noon
  public String p_tty(String tline) {
    // Only these four words count, and only when tagged /NN.
    Pattern p_tty = Pattern.compile("(today|tomorrow|yesterday|noon)/NN");
    Matcher m_tty = p_tty.matcher(tline);
    while (m_tty.find()) {
      chunk = "! "+m_tty.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("(today|tomorrow|yesterday|noon)/NN", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  this/next/last week/month/year
  public String p_twmy(String tline) {
    // For example "last/JJ year/NN" or "this/DT week/NN".
    Pattern p_twmy = Pattern.compile("(this|next|last)(/DT|/JJ) (week|month|year)/NN");
    Matcher m_twmy = p_twmy.matcher(tline);
    while (m_twmy.find()) {
      chunk = "! "+m_twmy.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("(this|next|last)(/DT|/JJ) (week|month|year)/NN", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  xbits
  public String p_xbits(String tline) {
    // The pattern has no tag part, so it can match inside a token: in "500MB/NN" it takes "500MB"
    // and leaves "/NN" in the returned text.
    Pattern p_xbits = Pattern.compile("[0-9\\.]+(kb|KB|MB|GB|TB|PB|EB|ZB|YB)");
    Matcher m_xbits = p_xbits.matcher(tline);
    while (m_xbits.find()) {
      chunk = ": "+m_xbits.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll("[0-9\\.]+(kb|KB|MB|GB|TB|PB|EB|ZB|YB)", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }
//  year range
  public String p_yrange(String tline) {
    // Four characters, a hyphen, two characters and /CD, for example "1990-95/CD", with the
    // optional hedge group before it.
    Pattern p_yrange = Pattern.compile(p_words+"....-../CD");
    Matcher m_yrange = p_yrange.matcher(tline);
    while (m_yrange.find()) {
      chunk = "! "+m_yrange.group();
      chunk = mf.cleanchunk(chunk);
      tline = tline.replaceAll(p_words+"....-../CD", "");
      chunkorder.put(chunkorder.size(),chunk);
    }
    return tline;
  }

}
