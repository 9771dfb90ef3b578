/*
 * Message holding a string and an optional string list, read from and written to Jce streams.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListMessage extends TreeNode implements Cloneable {
   public String text;
   public ArrayList<String> items;

   @Override
   public final void appendIndented(StringBuilder builder, int indent) {
   }

   /**
    * Created lazily once, holding one empty string, and then shared by every instance as the
    * argument passed when reading items. The null check is not synchronized.
    */
   public static ArrayList<String> sharedItems;

   public StringListMessage() {
      this.text = "";
      this.items = null;
   }

   @Override
   public final void visitHead(JceInputStream input) {
      this.text = input.o(0, true);
      if (StringListMessage.sharedItems == null) {
         StringListMessage.sharedItems = new ArrayList<String>();
         StringListMessage.sharedItems.add("");
      }
      this.items = (ArrayList<String>) input.n(StringListMessage.sharedItems, 1, false);
   }

   @Override
   public final void visitTail(JceOutputStream output) {
      output.f(this.text, 0);
      // A null items list is skipped on write, while text is always written.
      if (this.items != null) {
         output.c(1, this.items);
      }
   }
}
