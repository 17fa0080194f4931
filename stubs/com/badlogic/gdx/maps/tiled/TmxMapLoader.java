// Stand-in for libGDX's TmxMapLoader: reads standard TMX (XML, CSV tile data) from the assets:
// the map properties width, height and tilewidth as Integers, tile layers with row 0 at the
// bottom, and rectangle objects with y from the bottom.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.d.b.f;
import com.badlogic.gdx.d.b.k;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.MapLayer;

import java.io.InputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TmxMapLoader {

    /**
     * The parameters argument is ignored and no tileset images are loaded, unlike libGDX, which
     * honours its load parameters and loads each tileset's texture.
     */
    public TiledMap a(String path, k parameters) {
        Element root;
        try (InputStream in = Gdx.e.b(path).read()) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new RuntimeException("No tile map from " + path, e);
        }
        TiledMap map = new TiledMap();
        int width = Integer.parseInt(root.getAttribute("width"));
        int height = Integer.parseInt(root.getAttribute("height"));
        int tileWidth = Integer.parseInt(root.getAttribute("tilewidth"));
        int tileHeight = Integer.parseInt(root.getAttribute("tileheight"));
        map.properties.put("width", width);
        map.properties.put("height", height);
        map.properties.put("tilewidth", tileWidth);
        map.properties.put("tileheight", tileHeight);
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node node = children.item(i);
            // Only tile layers and object groups are read here, while libGDX also loads image
            // layers.
            if (node.getNodeName().equals("layer")) {
                Element element = (Element) node;
                int layerWidth = Integer.parseInt(element.getAttribute("width"));
                int layerHeight = Integer.parseInt(element.getAttribute("height"));
                TiledMapTileLayer layer = new TiledMapTileLayer(element.getAttribute("name"), layerWidth, layerHeight, tileWidth);
                Element data = (Element) element.getElementsByTagName("data").item(0);
                // Only CSV data is accepted, unlike libGDX, which also decodes base64 data, plain
                // or compressed with zlib or gzip.
                if (!"csv".equals(data.getAttribute("encoding"))) {
                    throw new RuntimeException("Layer data is not CSV: " + data.getAttribute("encoding"));
                }
                String[] ids = data.getTextContent().trim().split("\\s*,\\s*");
                for (int cell = 0; cell < ids.length; cell++) {
                    int id = Integer.parseInt(ids[cell]);
                    if (id != 0) {
                        layer.set(cell % layerWidth, layerHeight - 1 - cell / layerWidth, new f(id));
                    }
                }
                map.layers.add(layer);
            } else if (node.getNodeName().equals("objectgroup")) {
                Element element = (Element) node;
                MapLayer layer = new MapLayer(element.getAttribute("name"));
                NodeList objects = element.getElementsByTagName("object");
                for (int o = 0; o < objects.getLength(); o++) {
                    Element object = (Element) objects.item(o);
                    float y = height * tileHeight - number(object, "y") - number(object, "height");
                    layer.c().add(new com.badlogic.gdx.d.a.a(number(object, "x"), y));
                }
                map.layers.add(layer);
            }
        }
        return map;
    }

    private static float number(Element element, String name) {
        String value = element.getAttribute(name);
        return value.isEmpty() ? 0 : Float.parseFloat(value);
    }
}
