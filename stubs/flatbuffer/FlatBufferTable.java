// Stand-in for emoji2's bundled flatbuffers Table.
package flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FlatBufferTable {
    public ByteBuffer buffer;
    public int position;

    public FlatBufferTable(ByteBuffer buffer, int position) {
        this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
        this.position = position;
    }

    // Offset of a field from the table start, or 0 when the vtable does not hold it.
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
