/*
 * Passes plain text unchanged from the inherited reader to a pipeline stage in chunks of up to
 * 8192 characters, adding each chunk's length to the inherited position.
 */
package lanvenia.document;

import java.io.IOException;
import java.io.Reader;

import lanvenia.pipeline.Stage;

public class MarkUpAnalyzer_txt extends MarkUpAnalyzer {
	public MarkUpAnalyzer_txt(Reader r, int pos, String documentType) {
		super(r,pos,documentType);
	}

	public MarkUpAnalyzer_txt(String filename, String documentType) {
		super(filename,documentType);
	}

	@Override
	public void analyze(Stage s) throws IOException {
		int fileBuffEnd;
		char cbuf[] = new char[8192];
		// The loop stops at end of input, when read returns -1, and also on a zero-length read.
		while(0 < (fileBuffEnd = r.read(cbuf,0,cbuf.length))) {
			s.text(cbuf, 0, fileBuffEnd);
			pos += fileBuffEnd;
		}
	}
}
