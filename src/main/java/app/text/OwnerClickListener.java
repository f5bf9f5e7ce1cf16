/*
 * Click listener tied to an OwnerHolder; a click touches the owner only when the owner's listener
 * field is non-null.
 */
package app.text;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
   public final OwnerHolder owner;

   public OwnerClickListener(OwnerHolder owner) {
      this.owner = owner;
      owner.view.getContext();
   }

   @Override
   public final void onClick(View view) {
      if (this.owner.listener != null) {
         this.owner.getClass();
      }
   }
}
