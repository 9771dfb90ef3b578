/*
 * Value object holding a file path plus flags for deleting the file on success or on failure.
 * equals, hashCode and toString all use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FileInfo {
    public final String filePath;
    public final boolean delWhenSuccess;
    public final boolean delWhenFail;

    {
        // The initializer fixes delWhenSuccess to true for every instance, because no constructor
        // sets it.
        this.delWhenSuccess = true;
    }

    public FileInfo(String filePath, boolean delWhenFail) {
        // A null path throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.delWhenFail = delWhenFail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileInfo)) {
            return false;
        }
        FileInfo fileInfo = (FileInfo) o;
        return Intrinsics.areEqual(filePath, fileInfo.filePath) &&
                delWhenSuccess == fileInfo.delWhenSuccess &&
                delWhenFail == fileInfo.delWhenFail;
    }

    @Override
    public final int hashCode() {
        String path = this.filePath;
        // Example: path "a" (hash 97) with delWhenFail false gives (97*31+1)*31+0 = 93248.
        int result = (path != null ? path.hashCode() : 0) * 31;
        result = (result + (this.delWhenSuccess ? 1 : 0)) * 31;
        result = (result + (this.delWhenFail ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "FileInfo(filePath=" + filePath + ", delWhenSuccess=" + delWhenSuccess + ", delWhenFail=" + delWhenFail + ")";
    }
}
