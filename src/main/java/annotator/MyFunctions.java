/*
 * Reads tagged lines from ./data/TaggedOutput.txt and passes each through a fixed chain of
 * MyPatterns rewrites. It then appends the chunks that chain collected to ./data/PostedOutput.txt.
 * startparsing drives the loop, and parseline runs the chain and calls postchunks once per line.
 * cleanchunk removes uppercase slash tags from a chunk, and deletefile empties the output between
 * runs.
 */
package annotator;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class MyFunctions {
	String iline=new String();
	String fchunk=new String();
	String passon=new String();
	FileInputStream fis=null;
	BufferedInputStream bis=null;
	DataInputStream dis=null;
	FileWriter outputfile = null;
	BufferedWriter bw = null;
	/**
	 * A TreeMap iterates its keys in ascending order, and postchunks relies on that order for
	 * output.
	 */
	Map<Integer, String> mchunkorder = new TreeMap<Integer, String>();
	
	public void startparsing(){
	
		try{
			File file=new File("./data/TaggedOutput.txt");
			fis=new FileInputStream(file);
			bis=new BufferedInputStream(fis);
			dis=new DataInputStream(bis);
			
			// Each line is parsed and written before the next is read, until the stream reports no
			// bytes left.
			while(dis.available()!=0){
				iline=dis.readLine();
				this.parseline(iline);	
			}	
			
			fis.close();
			bis.close();
			dis.close();
		}catch(FileNotFoundException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}	
	}
	
	public void postchunks(){
		try{
			// The true flag opens the file for appending, so output accumulates across calls and
			// runs.
			outputfile=new FileWriter("./data/PostedOutput.txt",true);
			bw=new BufferedWriter(outputfile);
			
			Collection<Integer> c=mchunkorder.keySet();	
			Iterator<Integer> it = c.iterator();
			
			while(it.hasNext()){
			
				// Values are written one per line in ascending key order.
				String tmp=mchunkorder.get(it.next());
				bw.write(tmp);
				bw.newLine();
			}
			
			bw.close();
			} catch(FileNotFoundException e){
				e.printStackTrace();
				}
	           catch (IOException e) {
				e.printStackTrace();
				}
	}
	
	public void deletefile(){
		File target=new File("./data/PostedOutput.txt");
		// The boolean result is ignored, so an absent file is not treated as an error.
		target.delete();	
	}
	
	public String cleanchunk(String ichunk){
		// Rewrites commas as COMMA first, so the comma token ",/," loses its tag with the uppercase
		// tags; "/$" and "#/#" survive the stripping because those tag characters are not A-Z.
		// Example: "5/CD ''/''" becomes "5 inches".
		fchunk=ichunk.replaceAll(",", "COMMA");		
		fchunk=fchunk.replaceAll("/[A-Z]+","") ;		
		fchunk=fchunk.replaceAll("/\\$","");
		fchunk=fchunk.replaceAll("#/#", "#");
		fchunk=fchunk.replaceAll(" --/: ", "-");
		fchunk=fchunk.replaceAll("''/''","inches");
		return fchunk;
	}

	public void parseline(String taggedline){
		// A new MyPatterns is made for each line, and its chunkorder is read after the chain.
		MyPatterns mp=new MyPatterns();
		// Each pattern gets the previous pattern's output, so reordering these calls changes what
		// later patterns see.
		passon=mp.p_yrange(taggedline);
		passon=mp.p_range(passon);
		passon=mp.p_date(passon);
		passon=mp.p_centuary(passon);
		passon=mp.p_anydate(passon);
		passon=mp.p_alphanum(passon);
		passon=mp.p_ampm(passon);
		passon=mp.p_tty(passon);
		passon=mp.p_mids(passon);
		passon=mp.p_in(passon);		
		passon=mp.p_hyphennumnum(passon);
		passon=mp.p_ratio(passon);		
		passon=mp.p_btwfrm(passon);
		passon=mp.p_btwfrmd(passon);
		passon=mp.p_twmy(passon);
		passon=mp.p_percentinches(passon);
		passon=mp.p_hyphenww(passon);
		passon=mp.p_per(passon);
		passon=mp.p_age(passon);
		passon=mp.p_abtfrac(passon);
		passon=mp.p_xbits(passon);
		passon=mp.p_numunit(passon);
		passon=mp.p_months(passon);
		//for days
		passon=mp.p_days(passon);
		
		mchunkorder=mp.chunkorder;
		this.postchunks();
	}
}
