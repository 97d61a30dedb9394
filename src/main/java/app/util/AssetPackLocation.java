/*
 * Models where an asset pack's files live as two path strings, with the storage method fixed at 0.
 * Equality and hashing cover only the two paths plus that fixed method, so instances compare by
 * value against any implementation of the library type.
 */
package app.util;

public final class AssetPackLocation extends com.google.android.play.core.assetpacks.AssetPackLocation {

    public final String path;

    public final String assetsPath;

    /**
     * Only the two paths are stored; packStorageMethod() reports 0 whatever value is passed here.
     */
    public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final String assetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int packStorageMethod() {
        return 0;
    }

    @Override
    public final String path() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof com.google.android.play.core.assetpacks.AssetPackLocation) {
            com.google.android.play.core.assetpacks.AssetPackLocation other = (com.google.android.play.core.assetpacks.AssetPackLocation) obj;
            // Any library AssetPackLocation can match, but only when it also reports storage
            // method 0; after that both paths must match, with null equal only to null.
            if (other.packStorageMethod() == 0) {
                String str = this.path;
                if (str != null ? str.equals(other.path()) : other.path() == null) {
                    String str2 = this.assetsPath;
                    String otherAssetsPath = other.assetsPath();
                    if (str2 == null ? otherAssetsPath == null : str2.equals(otherAssetsPath)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.path;
        int i = 0;
        // A null path hashes as 0, is XORed with a fixed constant and multiplied by 1000003; the
        // assetsPath hash, again 0 for null, is XORed in last.
        int hashCode = ((str == null ? 0 : str.hashCode()) ^ 0xd5009d89) * 1000003;
        String str2 = this.assetsPath;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        String str = this.path;
        String str2 = this.assetsPath;
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(str2).length();
        // Sizes the builder from String.valueOf lengths, so a null field counts as the four
        // characters of "null"; 68 exceeds the 58 fixed characters appended.
        StringBuilder sb = new StringBuilder(length + 68 + length2);
        sb.append("AssetPackLocation{packStorageMethod=");
        sb.append(0);
        sb.append(", path=");
        sb.append(str);
        return sb.append(", assetsPath=").append(str2).append("}").toString();
    }
}
