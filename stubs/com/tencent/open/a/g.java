// Stand-in for the QQ Open SDK's log buffer (com.tencent.open.a.g): collects formatted lines until
// the file logger writes them out.
package com.tencent.open.a;

import java.io.IOException;
import java.io.Writer;

public class g {

    private final StringBuilder a = new StringBuilder();

    public g() {
    }

    /** Appends a line. */
    public synchronized void a(String s) {
        if (s != null) {
            a.append(s);
        }
    }

    /** Chars held. */
    public synchronized int a() {
        return a.length();
    }

    /** Writes all held chars to the writer, using scratch as the copy buffer. A null writer writes nothing. */
    public synchronized void a(Writer writer, char[] scratch) throws IOException {
        if (writer == null || a.length() == 0) {
            return;
        }
        if (scratch == null || scratch.length == 0) {
            scratch = new char[1024];
        }
        int length = a.length();
        for (int start = 0; start < length; start += scratch.length) {
            int end = Math.min(start + scratch.length, length);
            a.getChars(start, end, scratch, 0);
            writer.write(scratch, 0, end - start);
        }
        writer.flush();
    }

    /** Drops all held chars. */
    public synchronized void b() {
        a.setLength(0);
    }
}
