/*
 * Jce-serialised record holding a byte flag, a name and an optional byte payload under tags 0, 1
 * and 2. visitHead reads the three fields from an input stream and visitTail writes them back,
 * leaving tag 2 out when the payload is null.
 */
package unnamed;

public final class PacketRecord extends TreeNode implements Cloneable {
    public static byte[] sCache;
    public byte flag = 0;
    public String name = "";
    public byte[] payload = null;

    public PacketRecord() {
    }

    @Override
    public void appendIndented(StringBuilder sb, int i) {
    }

    @Override
    public void visitHead(JceInputStream jceInputStream) {
        // Tags 0 and 1 are read as required; the current flag value is the default passed to read.
        this.flag = jceInputStream.read(this.flag, 0, true);
        this.name = jceInputStream.readString(1, true);
        // A one-byte static array is created on the first read and shared by every instance.
        if (sCache == null) {
            sCache = new byte[1];
            sCache[0] = 0;
        }
        this.payload = jceInputStream.p(2, false);
    }

    @Override
    public void visitTail(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.flag, 0);
        jceOutputStream.write(this.name, 1);
        byte[] payload = this.payload;
        // A null payload writes no tag 2 at all.
        if (payload != null) {
            jceOutputStream.write(payload, 2);
        }
    }

    public PacketRecord(byte b, String str, byte[] payload) {
        this.flag = b;
        this.name = str;
        this.payload = payload;
    }
}
