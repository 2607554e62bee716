/*
 * Lists the two VOD catalogs, movies and series; each constant carries its API paths for listings,
 * categories and genres, plus the label shown for it.
 */
package unnamed;

public enum VodType
{
    MOVIES("v2/movies", "v2/movies/categories", "v2/movies/genres", "Movies", "movie"),
    SERIES("v2/series", "v2/series/categories", "v2/series/genres", "Series", "tv");

    public final String apiPath;
    public final String categoriesPath;
    public final String genresPath;
    public final String label;

    VodType(String str, String str2, String str3, String str4, String str5)
    {
        this.apiPath = str;
        this.categoriesPath = str2;
        this.genresPath = str3;
        this.label = str4;
    }

}
