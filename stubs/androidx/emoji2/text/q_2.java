// Stand-in for emoji2's MetadataRepo.Node: one node of the emoji trie.
package androidx.emoji2.text;

public class q_2 {
    public EmojiRasterizer b;

    public q_2(EmojiRasterizer data) {
        this.b = data;
    }
}
