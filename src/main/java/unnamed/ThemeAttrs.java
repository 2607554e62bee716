/*
 * Holds three public static int arrays; every reader gets the same array instances, so a write to
 * any element is seen by all of them.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] bannerAttrs = {16842927, 16843028, 16843029, 2130969222, 2130969223, 2130969224, 2130969225, 2130969361, 2130970373};
    public static final int[] chipAttrs = {2130969779, 2130969939};
    public static final int[] buttonAttrs = {2130968934, 2130969778};
}
