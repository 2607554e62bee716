package you.thiago.carouselview;

/** Stand-in for the carousel library's ImageClickListener (not served here): a click on the page at a position. */
public interface ImageClickListener {
    void onClick(int position);
}
