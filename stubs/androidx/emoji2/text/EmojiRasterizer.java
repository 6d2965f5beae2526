// Stand-in for emoji2's TypefaceEmojiRasterizer: the emoji data of a trie node.
package androidx.emoji2.text;

import flatbuffer.FlatBufferTable;

public class EmojiRasterizer {
    public final FlatBufferTable metadata;

    public EmojiRasterizer(FlatBufferTable metadata) {
        this.metadata = metadata;
    }

    // The metadata entry of this emoji.
    public FlatBufferTable b() {
        return metadata;
    }
}
