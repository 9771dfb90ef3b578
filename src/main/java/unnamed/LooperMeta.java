/*
 * Value object holding a thread's id, its name and a looper parameters JSON object, with equality,
 * hash code and string form built from all three fields.
 */
package unnamed;

import org.json.JSONObject;

public final class LooperMeta extends BaseMeta {

public final JSONObject looperParams;

public final String threadId;

public final String threadName;

public LooperMeta(String threadId, String threadName, JSONObject clogLooperRootJSON) {
   this.looperParams = clogLooperRootJSON;
   this.threadId = threadId;
   this.threadName = threadName;
}

@Override
public final boolean equals(Object other) {
   // The same instance is equal at once; otherwise only another LooperMeta whose three fields all
   // compare equal through Intrinsics.areEqual counts.
   if (this != other) {
      if (other instanceof LooperMeta) {
         LooperMeta meta = (LooperMeta)other;
         if (Intrinsics.areEqual(this.looperParams, meta.looperParams) && Intrinsics.areEqual(this.threadId, meta.threadId) && Intrinsics.areEqual(this.threadName, meta.threadName)) {
            return true;
         }
      }

      return false;
   }
   return true;
}

@Override
public final int hashCode() {
   // Null fields count as 0 and each step multiplies by 31 before adding the next field's hash, so
   // all-null fields give 0.
   int result = this.looperParams != null ? this.looperParams.hashCode() : 0;
   result = result * 31 + (this.threadId != null ? this.threadId.hashCode() : 0);
   return result * 31 + (this.threadName != null ? this.threadName.hashCode() : 0);
}

@Override
public final String toString() {
   return "LooperMeta(looperParams=" + this.looperParams + ", threadId=" + this.threadId + ", threadName=" + this.threadName + ')';
}
}
