// Stand-in for the Spine runtime's Skin (shrunk name w): the skeleton data reader checks its
// attachments' regions; nothing else is kept.
package com.a.a;

public final class w {
    w() {
    }
}
