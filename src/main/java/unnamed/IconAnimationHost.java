package unnamed;

// IconAnimationHost: the owner of an animated icon, holding the view whose tint TintAnimationCallback applies;
public final class IconAnimationHost {
    public TintableIconView view;
}
