// Stand-in for AMap 3D map's Marker (com.amap.api.maps.model.Marker, 3dmap <= 8.0.0): the served one is a handle
// on an overlay of the native renderer (see com.amap.api.maps.MapView); this one records what AMap.addMarker was
// given and what the app changes. Written from the app's call sites only.
package com.amap.api.maps.model;

public final class Marker {

    private final LatLng position;
    private final boolean draggable;
    private final boolean flat;
    private BitmapDescriptor icon;
    private Object object;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.draggable = options.isDraggable();
        this.flat = options.isFlat();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
