/*
 * Turns Reuters test reports into gnuplot input. collectData scans each file for the section after
 * a "Level: 50" line and stores recall, precision and F1 per category name. writeData writes three
 * data blocks per category, and writeCommands writes a multiplot script that refers to those
 * blocks by index. run calls the three in that order, and the indices match only because both
 * writers walk the same sorted keys.
 */
package jalrador;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

public class ReutersGrapher {
	public String dataFileName = "reut.dat";
	public String plotFileName = "reut.plot";
	/**
	 * Maps a category name to its DataPoints, one per file in which it appears during that
	 * section, in file order; TreeMap keeps names sorted.
	 */
	protected SortedMap data = new TreeMap();
	protected String[] files;

	public ReutersGrapher(String[] files) {
		this.files = files;
	}

	public void run() throws Exception {
		collectData();
		writeData();
		writeCommands();
	}

	public void collectData() throws Exception {
		for( int i = 0; i < files.length; i++ ) {
			File f = new File(files[i]);

			FileReader reader = new FileReader(f);
			BufferedReader buff = new BufferedReader(reader);

			try {
				String curr;
				boolean go = false;
				for( curr = buff.readLine(); curr != null;
						curr = buff.readLine() ) {
					if( curr.startsWith("Level: 50") ) {
						go = true;
						// The line right after the header is read and discarded, not parsed.
						buff.readLine();
					} else if( go && curr.startsWith(
								"Macro Average") ) {
						go = false;
						// Stops reading this file, so only its first Level 50 section is used.
						break;
					} else if( go ) {
						// Column 0 is the name and columns 6, 7 and 8 are recall, precision and
						// F1; a line with a leading space yields an empty column 0.
						String[] line = curr.split("\\s+");

						DataPoint dp = new DataPoint();

						dp.r = Double.parseDouble(line[6]);
						dp.p = Double.parseDouble(line[7]);
						dp.f1 = Double.parseDouble(line[8]);

						String name = line[0];
						ArrayList dps = (ArrayList)data.get(name);
						if( dps == null ) {
							dps = new ArrayList();
							data.put(name, dps);
						}
						dps.add(dp);
					}
					
				}
			} finally {
				buff.close();
			}
		}		
	}

	public void writeData() throws Exception {
		File dataFile = new File(dataFileName);

		PrintStream strm = new PrintStream(
				new FileOutputStream(dataFile));

		strm.println("#\n# Graph data for Reuters testing.  The following files were used as input:");
		strm.println("#");
		for( int i = 0; i < files.length; i++ ) 
			strm.println("#  " + files[i]);

		strm.println("#");
		for( Iterator keys = data.keySet().iterator();
				keys.hasNext(); ) {
			String key = (String)keys.next();
			strm.println("#\n# Data for " + key + "\n#");

			String r = "";
			String p = "";
			String f1 = "";

			int cnt = 0;

			for( Iterator dit = ((ArrayList)data.get(key))
					.iterator(); dit.hasNext(); ) {

				DataPoint dp = (DataPoint)dit.next();
				// The x value is the point's position, so a category found in three files is
				// plotted at 0, 1 and 2.
				r += cnt + " " + dp.r + "\n";
				p += cnt + " " + dp.p + "\n";
				f1 += cnt + " " + dp.f1 + "\n";

				cnt++;
			}

			strm.println("# Recall:");
			strm.print(r);
			// Two blank lines end a gnuplot data block, so each category gives three consecutive
			// indices: recall, precision, then F1.
			strm.print("\n\n");
			strm.println("# Precision:");
			strm.print(p);
			strm.print("\n\n");
			strm.println("# F1:");
			strm.print(f1);
			strm.print("\n\n");
		}

		strm.close();
	}

	public void writeCommands() throws Exception {
		File plotFile = new File(plotFileName);
		PrintStream strm = new PrintStream(
				new FileOutputStream( plotFile ));

		strm.print("DX = 0.05\nDY = 0.05\nSX = 0.13\nSY = 0.11\n\n" +
"set bmargin DY\nset tmargin DY\nset lmargin DX\nset rmargin DX\n\n" +
"set origin 0.01,0.01\nset multiplot\n\n" +
"set key spacing 0.5 screen 4*SX+4*DX,screen 2*DY\n" +
"set xtics 0,1\nset ticscale 0\n" +
"set yrange [0:100]\n\n");

		int index = 0;

		Iterator keyIt = data.keySet().iterator();
		// Fills rows 6 down to 1 and columns 1 to 5, at most 30 plots; categories beyond that are
		// not plotted.
		for( int row = 6; row > 0 && keyIt.hasNext(); row-- ) {
			for( int col = 1; col < 6 && keyIt.hasNext(); col++ ) {
				strm.println("# plot " + col + "," + row);
				// For column 2 and row 6 this prints "set origin 1*SX+DX*2,5*SY+DY*6".
				strm.println("set origin " + (col-1) + "*SX+DX*" + 
					col + "," + (row-1) + "*SY+DY*" + row);

				strm.println("set size SX,SY");

				strm.println("set label 1 '" + keyIt.next() + 
					"' at graph 0.05, graph 0.9");
				// index advances by three per plot, matching the three blocks per category, so the
				// first plot uses 0, 1 and 2 and the second uses 3, 4 and 5.
				strm.println("plot \"" + dataFileName + 
					"\" index " + (index++) + 
					" title 'Recall' with linespoints, " +
					"\"" + dataFileName + "\" index " + 
					(index++) +
					" title 'Precision' with linespoints, " +
					"\"" + dataFileName + "\" index " +
					(index++) +
					" title 'F1' with linespoints");
				strm.println("");
			}
		}
		strm.close();
	}


	public static void main(String[] args) throws Exception {
		ReutersGrapher grapher = new ReutersGrapher(args);
		grapher.run();
	}

	public class DataPoint {
		public double r = 0, p = 0, f1 = 0;
	}
}
