/*
 * Carries four loosely typed fields whose meaning depends on which constructor built the instance.
 * As a drawer entry it only stores a row layout, a page layout, a title and a page, which
 * DrawerNavigator reads. With a hasher, a() turns texts into a Base64 string of hashed word
 * shingles: the limit comes from a, the shingle size from b and the hasher from c. b() passes c, a
 * and b on through the object in d. No constructor puts a byte array in c, so b() needs the public
 * fields to be assigned directly first.
 */
package androidx.activity.result;

import android.os.RemoteException;
import android.util.Base64OutputStream;
import android.util.Log;

import androidx.lifecycle.i_2;

import com.torvirix.belterix.R;
import com.google.android.gms.internal.ads.b9;
import com.google.android.gms.internal.ads.if1;
import com.google.android.gms.internal.ads.k20;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.vy0;
import com.google.android.gms.internal.ads.yt0;

import app.pages.BaseFragment;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Fields change meaning with the constructor. a is a result limit or the drawer row layout, b a
 * shingle size or the page layout, c the text hasher or the title, and d a target or the page.
 */
public final class DrawerEntry {
    public Object c;
    public Object d;
    public int a;
    public int b;

    /**
     * Leaves every field null or zero, so callers must set the public fields themselves.
     */
    public DrawerEntry() {
    }

    /**
     * Setup for a(): maxResults caps how many distinct shingles are collected, and shingleSize is
     * the number of words per shingle. a() casts c back to i_2, so calling a() on an instance from
     * another constructor throws ClassCastException.
     */
    public DrawerEntry(int maxResults, i_2 hasher, int shingleSize, b9 contentHashTarget) {
        this.a = maxResults;
        this.c = hasher;
        this.b = shingleSize;
        this.d = contentHashTarget;
    }

    /**
     * The row layout is fixed whatever is passed. layoutId is the page's own layout, which
     * DrawerNavigator gives to the PageFragment; it inflates the row from a.
     */
    public DrawerEntry(int layoutId, String text, BaseFragment page) {
        this.a = R.layout.drawer_listview_item;
        this.b = layoutId;
        this.d = page;
        this.c = text;
    }

    /**
     * Collects distinct shingles of b consecutive words, taking texts in the order textInfos sort
     * to. It stops once a shingles are collected, then writes each one's hash to a Base64 stream
     * and returns the stream's text. Shingles are hashed in HashSet order, which is unspecified.
     */
    public final String a(ArrayList texts, ArrayList textInfos) {
        // The caller's list is sorted in place. Each od then picks its text through the index in
        // its field e, so the texts visited, and their order, follow textInfos rather than texts.
        Collections.sort(textInfos, new if1(3));
        // Shared by every text and line, so a shingle found in two texts is kept once.
        HashSet textSet = new HashSet();
        int index = 0;
        scan:
        while (true) {
            if (index >= textInfos.size()) {
                break;
            }
            od textInfo = (od) textInfos.get(index);
            CharSequence text = (CharSequence) texts.get(textInfo.e);
            // NFKC and US-locale lowercasing make the same word give the same shingle despite its
            // form or case.
            String normalizedText = Normalizer.normalize(text, Normalizer.Form.NFKC).toLowerCase(Locale.US);
            // A shingle never spans a line break, because each line is tokenized and shingled on
            // its own.
            String[] lines = normalizedText.split("\n");
            if (lines.length != 0) {
                for (int lineIndex = 0; lineIndex < lines.length; lineIndex++) {
                    String line = lines[lineIndex];
                    if (line.contains("'")) {
                        // Separate a possessive "'s" from its word; blank out other apostrophes.
                        StringBuilder builder = new StringBuilder(line);
                        boolean changed = false;
                        // The scan starts at 1 and stops two before the end, so neither the first
                        // nor the last character is examined. Example: "dog's" becomes "dog 's",
                        // and "can't" becomes "can t".
                        int pos = 1;
                        while (pos + 2 <= builder.length()) {
                            if (builder.charAt(pos) == '\'') {
                                // An apostrophe that follows a space is never treated as
                                // possessive. Example: "it 's" becomes "it  s".
                                if (builder.charAt(pos - 1) != ' ') {
                                    int next = pos + 1;
                                    int afterNext = pos + 2;
                                    // Only an s that ends the word counts. Example: in
                                    // "o'sullivan" the character after the s is 'u', so the
                                    // apostrophe is blanked, giving "o sullivan".
                                    if ((builder.charAt(next) == 's' || builder.charAt(next) == 'S')
                                            && (afterNext == builder.length() || builder.charAt(afterNext) == ' ')) {
                                        builder.insert(pos, ' ');
                                        // Skips past the inserted space and the 's' so the
                                        // apostrophe is not examined again.
                                        pos = afterNext;
                                    } else {
                                        builder.setCharAt(pos, ' ');
                                    }
                                } else {
                                    builder.setCharAt(pos, ' ');
                                }
                                changed = true;
                            }
                            pos++;
                        }
                        String text1 = null;
                        if (changed) {
                            text1 = builder.toString();
                        }
                        if (text1 != null) {
                            line = text1;
                        }
                    }
                    String result[] = yt0.i0(line, true);
                    // A line with fewer than b tokens adds nothing. With b=3, a line of 4 tokens
                    // gives 2 shingles.
                    if (result.length >= b) {
                        shingles:
                        for (int i = 0; i < result.length; i++) {
                            // Builds the shingle that starts at token i. With b=2 and tokens [red,
                            // fox, runs], i=0 gives "red fox", i=1 gives "fox runs", and i=2 ends
                            // the loop.
                            String text2 = "";
                            for (int j = 0; j < b; j++) {
                                if (i + j >= result.length) {
                                    // Too few words left for another full shingle.
                                    break shingles;
                                }
                                if (j > 0) {
                                    text2 += " ";
                                }
                                text2 += result[i + j];
                            }
                            textSet.add(text2);
                            // Duplicate shingles do not count toward the limit, because the set
                            // ignores them.
                            if (textSet.size() >= a) {
                                break scan;
                            }
                        }
                        if (textSet.size() >= a) {
                            break scan;
                        }
                    }
                }
            }
            index++;
        }
        // A write failure stops hashing, but the hashes already written are still returned.
        k20 hashStream = new k20(8);
        Iterator it = textSet.iterator();
        while (it.hasNext()) {
            String shingle = (String) it.next();
            try {
                // The hash is c's i_2.e result for one shingle. Hashes are written back to back
                // with nothing between them.
                byte[] hash = ((i_2) c).e(shingle);
                ((Base64OutputStream) hashStream.l).write(hash);
            } catch (IOException e) {
                vu.e("Error while writing hash to byteStream", e);
                break;
            }
        }
        String hashes = hashStream.toString();

        return hashes;
    }


    /**
     * Sends the stored fields only while the flag b on d is set. A RemoteException is logged and
     * not rethrown.
     */
    public final synchronized void b() {

        try {
            // Keeps the RemoteException handler valid.
            if (false) {
                throw (RemoteException) null;
            }
            // This method is synchronized on the instance, so two callers cannot interleave these
            // calls. When d's flag b is false, nothing is sent. Otherwise the calls on d's field a
            // run in this order: c as bytes, then a, then b, then o2 and b.
            if (((vy0) d).b) {
                ((vy0) d).a.J1((byte[]) c);
                ((vy0) d).a.X(a);
                ((vy0) d).a.B(b);
                ((vy0) d).a.o2();
                ((vy0) d).a.b();
            }
        } catch (RemoteException e) {

            Log.d("GASS", "Clearcut log failed", e);

        }
    }

}
