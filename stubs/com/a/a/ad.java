// Stand-in for the Spine runtime's SkeletonJson (shrunk name ad): reads bones, skins and animation durations.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.z;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class ad {
    private final com.badlogic.gdx.graphics.g2d.x atlas;
    private float scale = 1;

    public ad(com.badlogic.gdx.graphics.g2d.x atlas) {
        this.atlas = atlas;
    }

    /** Sets the scale applied to positions. */
    public void a(float scale) {
        this.scale = scale;
    }

    /** Reads the skeleton JSON; an attachment whose region the atlas lacks fails. */
    public ac a(com.badlogic.gdx.c.a file) {
        try {
            return read(new JSONObject(file.readString()));
        } catch (JSONException | RuntimeException e) {
            throw new RuntimeException("No skeleton from " + file.path(), e);
        }
    }

    private ac read(JSONObject root) throws JSONException {
        ac data = new ac();
        JSONArray bones = root.optJSONArray("bones");
        for (int i = 0; bones != null && i < bones.length(); i++) {
            JSONObject bone = bones.getJSONObject(i);
            // Only each bone's name and y are read, with the scale applied to y alone; Spine's
            // reader also reads x, rotation, length and parent, and scales positions and lengths.
            data.bones.add(new v(bone.getString("name"), (float) bone.optDouble("y", 0) * scale));
        }
        JSONObject skins = root.optJSONObject("skins");
        if (skins != null) {
            if (skins.has("default")) {
                data.skins.a(readSkin(skins.getJSONObject("default")));
            }
            for (Iterator<String> it = skins.keys(); it.hasNext(); ) {
                String name = it.next();
                if (!name.equals("default")) {
                    data.skins.a(readSkin(skins.getJSONObject(name)));
                }
            }
        }
        JSONObject animations = root.optJSONObject("animations");
        if (animations != null) {
            for (Iterator<String> it = animations.keys(); it.hasNext(); ) {
                String name = it.next();
                // Each animation keeps only its name and a duration taken from the largest
                // keyframe time; Spine's reader also builds the timelines.
                data.animations.add(new y(name, lastTime(animations.get(name))));
            }
        }
        return data;
    }

    /** A skin: its region and mesh attachments need their region in the atlas. */
    private w readSkin(JSONObject slots) throws JSONException {
        // The skin comes back empty: attachments are only checked against the atlas and never
        // added, unlike Spine's reader, which puts them into the skin.
        w skin = new w();
        for (Iterator<String> s = slots.keys(); s.hasNext(); ) {
            String slot = s.next();
            JSONObject attachments = slots.getJSONObject(slot);
            for (Iterator<String> at = attachments.keys(); at.hasNext(); ) {
                String key = at.next();
                JSONObject attachment = attachments.getJSONObject(key);
                String type = attachment.optString("type", "region");
                if (!type.equals("region") && !type.contains("mesh")) {
                    continue;
                }
                String path = attachment.optString("path", attachment.optString("name", key));
                z region = atlas.a(path);
                if (region == null) {
                    throw new RuntimeException("The atlas has no region " + path + " for attachment " + key);
                }
            }
        }
        return skin;
    }

    /** The largest keyframe "time" anywhere below the node. */
    private static float lastTime(Object node) throws JSONException {
        float last = 0;
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = object.get(key);
                if (key.equals("time") && value instanceof Number) {
                    last = Math.max(last, ((Number) value).floatValue());
                } else {
                    last = Math.max(last, lastTime(value));
                }
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                last = Math.max(last, lastTime(array.get(i)));
            }
        }
        return last;
    }
}
