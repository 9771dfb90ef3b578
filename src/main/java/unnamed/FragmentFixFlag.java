package unnamed;

import android.content.Context;

import dagger.hilt.internal.Preconditions;

import java.util.Set;

public final class FragmentFixFlag {
   /**
    * At most one flag value may be bound. With no binding this returns true; otherwise it returns
    * the bound value.
    */
   public static boolean isEnabled(Context context) {
      Set<Boolean> flagValues = ((FragmentFixFlag.FlagProvider)FleetDataSource.getService(context, FlagProvider.class)).getFlags();
      Preconditions.checkArgument(flagValues.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
      if (flagValues.isEmpty()) {
         return true;
      } else {
         return ((Set<Boolean>)flagValues).iterator().next();
      }
   }

    public interface FlagProvider {
      Set<Boolean> getFlags();
   }
}
