/*
 * Bundles nine deferred actions behind one no-argument callback. The state chosen at construction
 * selects the branch, and the four Object slots carry that branch's arguments, each cast to the
 * type the branch expects. c() sends every state through runTask and returns d4.v_2.a. The
 * branches restart a k1_2 on a j0_2 target, call d0.q_2.b with a composer's reader and change list
 * swapped, dispatch a document-creation intent or an export file name, start settings view-model
 * tasks, or load local chat attachments.
 */
package app.tasks2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.chat2.ArchiveImportTask;
import app.chat2.ChatViewModel;
import app.chat2.RunTaskCoroutine;
import app.chat2.ScaleChangeHandler;
import app.chat2.SettingsViewModel;

import d0.h3_2;
import d0.m2_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ActionContinuation extends p4.i_2 implements o4.a_2 {
   /**
    * Values 0 through 7 each have their own case in runTask, and any other value runs the default
    * attachment-loading branch.
    */
   public final int state;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * Parameters arrive as first, third, second, fourth, so callers must pass the middle two
    * swapped relative to the field order.
    */
   public ActionContinuation(Object first, Object third, Object second, Object fourth, int state) {
      this.state = state;
      this.first = first;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      super(0);
   }

   /**
    * Fixes state to 0, the branch that casts second to j0_2 and fourth to i0_2.
    */
   public ActionContinuation(Number first, j0_2 second, Number third, i0_2 fourth) {
      this.state = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      super(0);
   }

   // Drops every character of s that appears in cs.
   public static final String sanitizeFileName(String s, char[] cs) {
      // Each character is compared against every entry of cs, so cost grows with s.length() times
      // cs.length. For example, "a b:c" with ' ' and ':' excluded yields "abc", and an empty s
      // yields "".
      StringBuilder builder = new StringBuilder();
      int length = s.length();

      for(int index = 0; index < length; ++index) {
         char ch = s.charAt(index);
         int count = cs.length;
         int found = 0;

         while(true) {
            if (found >= count) {
               found = -1;
               break;
            }

            if (ch == cs[found]) {
               break;
            }

            ++found;
         }

         if (found < 0) {
            builder.append(ch);
         }
      }

      String result = builder.toString();
      f4.b_2.s1(result, "toString(...)");
      return result;
   }

   public final void runTask() {
      int state = this.state;
      Object third = this.third;
      Object fourth = this.fourth;
      Object first = this.first;
      Object second = this.second;
      switch(state) {
         case 0: {
            j0_2 target = (j0_2)second;
            // The k1_2 is rebuilt only when either value differs from what target holds, so
            // repeated calls with the same pair keep the existing target.l.
            if (!f4.b_2.c1(first, target.h) || !f4.b_2.c1(third, target.i)) {
               Object initialValue = this.first;
               Object targetValue = this.third;
               i0_2 spec = (i0_2)fourth;
               target.h = initialValue;
               target.i = targetValue;
               target.l = new k1_2(spec, target.j, initialValue, targetValue, null);
               target.p.b.setValue(Boolean.TRUE);
               target.m = false;
               target.n = true;
            }
            break;
         }
         case 1: {
            d0.q_2 composer = (d0.q_2)first;
            e0.b_2 writer = composer.L;
            e0.a_2 changes = (e0.a_2)third;
            m2_2 reader = (m2_2)second;
            d0.c1_2 reference = (d0.c1_2)fourth;
            // The original change list is captured before any swap, so the outermost finally can
            // put it back even if d0.q_2.b throws. The n and u fields stay null only for the
            // duration of the call.
            e0.a_2 savedChanges = writer.b;

            // Temporarily swaps the composer's state, always restoring it afterwards.
            try {
               writer.b = changes;
               m2_2 savedReader = composer.F;
               int[] savedStack = composer.n;
               f0.e_2 savedCache = composer.u;
               composer.n = null;
               composer.u = null;

               try {
                  composer.F = reader;
                  boolean savedFlag = writer.e;
                  // The flag is forced to false only around the call, and the innermost finally
                  // restores it before the reader, stack and cache are put back.
                  writer.e = false;

                  try {
                     reference.getClass();
                     reference.getClass();
                     reference.getClass();
                     d0.q_2.b(composer, null, null);
                  } finally {
                     writer.e = savedFlag;
                  }
               } finally {
                  composer.F = savedReader;
                  composer.n = savedStack;
                  composer.u = savedCache;
               }
            } finally {
               writer.b = savedChanges;
            }
            break;
         }
         case 2:
            ((g2.r_2)first).h((o4.a_2)third, (g2.q_2)second, (d2.l_2)fourth);
            break;
         case 3: {
            ((d0.g1_2)fourth).setValue(null);
            c.m_2 launcher = (c.m_2)first;
            Context context = (Context)third;
            File file = (File)second;
            f4.b_2.t1(context, "ctx");
            f4.b_2.t1(file, "f");
            // The state in fourth is cleared first. The intent asks for a new openable document,
            // with its MIME type from h4.h_2.d2(file) and the file's name as the suggested title,
            // and it is handed to launcher.Y1.
            Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType(h4.h_2.d2(file));
            intent.putExtra("android.intent.extra.TITLE", file.getName());
            launcher.Y1(intent);
            break;
         }
         case 4: {
            h3_2 passwordState = (d0.g1_2)third;
            // Nothing happens when x4.m_2.A3 holds for the password. Otherwise a RunTaskCoroutine
            // carrying the view model, the password and a ScaleChangeHandler over second and
            // fourth goes to f4.b_2.v2.
            if (!x4.m_2.A3((String)passwordState.getValue())) {
               SettingsViewModel viewModel = (SettingsViewModel)first;
               String password = (String)passwordState.getValue();
               ScaleChangeHandler handler = new ScaleChangeHandler((o4.a_2)second, (d0.g1_2)fourth, 0);
               viewModel.getClass();
               f4.b_2.t1(password, "password");
               f4.b_2.v2(androidx.lifecycle.m0_2.i0(viewModel), null, 0, new RunTaskCoroutine(viewModel, handler, password, null), 3);
            }
            break;
         }
         case 5: {
            // These characters are stripped from every part of the export name: path separators,
            // wildcard and quote characters, angle brackets, the pipe, the space and three
            // whitespace controls.
            char[] excluded = new char[]{'\\', '/', ':', '*', '?', '"', '<', '>', '|', ' ', '\n', '\r', '\t'};
            SettingsViewModel viewModel = (SettingsViewModel)first;
            String displayName = viewModel.getDisplayName();
            String namePart = sanitizeFileName(x4.m_2.A3(displayName) ? "\u672a\u547d\u540d" : displayName, excluded);
            String usage = (String)viewModel.usageText.getValue();
            boolean isDash = f4.b_2.c1(usage, "\u2014");
            Object fallback = "";
            // When usageText equals the single-character marker, the usage part becomes empty and
            // is then left out of the parts list.
            String usagePart = sanitizeFileName(isDash ? "" : usage, excluded);
            // A fixed locale keeps the eight date digits independent of device settings.
            String datePart = (new SimpleDateFormat("yyyyMMdd", Locale.CHINA)).format(new Date());
            ArrayList parts = new ArrayList();
            parts.add(namePart);
            if (!x4.m_2.A3(usagePart)) {
               parts.add(usagePart);
            }

            f4.b_2.q1(datePart);
            parts.add(datePart);
            Context context = (Context)fourth;

            // Unlike the usage part, the version part is always added, even as an empty string
            // when versionName is null.
            Object versionName;
            try {
               versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
               if (versionName == null) {
                  versionName = "";
               }
            } catch (Throwable error) {
               // A failed package lookup goes to androidx.lifecycle.m0_2.b0, and a result that is
               // a d4.h_2 is swapped for the empty fallback.
               versionName = androidx.lifecycle.m0_2.b0(error);
            }

            // After sanitizing, for example, name "A B", usage "x:y" and version "1.0" give the
            // parts "AB", "xy", the date and "1.0" in that order. The parts and "_" then go to
            // e4.q_2.S3, and ".json" is appended before second.Y1 receives the result.
            parts.add(sanitizeFileName((String)(!(versionName instanceof d4.h_2) ? versionName : fallback), excluded));
            ((c.m_2)second).Y1(e4.q_2.S3(parts, "_", null, null, null, 62) + ".json");
            break;
         }
         case 6:
            ((d0.g1_2)second).setValue(androidx.lifecycle.m0_2.S((Context)first));
            if (!((List)((d0.g1_2)second).getValue()).isEmpty()) {
               ((d0.g1_2)fourth).setValue(Boolean.TRUE);
            } else {
               ((c.m_2)third).Y1(new String[]{"*/*"});
            }
            break;
         case 7: {
            ((d0.g1_2)fourth).setValue(Boolean.FALSE);
            // The fourth flag is set to false before the ArchiveImportTask is handed to f4.b_2.v2.
            SettingsViewModel viewModel = (SettingsViewModel)first;
            Context context = (Context)third;
            Uri uri = (Uri)second;
            viewModel.getClass();
            f4.b_2.t1(context, "context");
            f4.b_2.t1(uri, "uri");
            f4.b_2.v2(androidx.lifecycle.m0_2.i0(viewModel), null, 0, new ArchiveImportTask(viewModel, context, uri, null), 3);
            break;
         }
         default:
            // The fourth flag becomes true only after loadLocalAttachments returns.
            f4.b_2.w0((d0.g1_2)second, false);
            ((ChatViewModel)first).loadLocalAttachments((Context)third);
            ((d0.g1_2)fourth).setValue(Boolean.TRUE);
      }

   }

   @Override
   public final Object c() {
      // Unknown states also reach runTask, so the result is always the unit value.
      d4.v_2 unit = d4.v_2.a;
      switch(this.state) {
         case 0:
            this.runTask();
            break;
         case 1:
            this.runTask();
            break;
         case 2:
            this.runTask();
            break;
         case 3:
            this.runTask();
            break;
         case 4:
            this.runTask();
            break;
         case 5:
            this.runTask();
            break;
         case 6:
            this.runTask();
            break;
         case 7:
            this.runTask();
            break;
         default:
            this.runTask();
      }

      return unit;
   }
}
