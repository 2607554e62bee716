package unnamed;

// ReviewService: the bound connection to the store's in-app review service, which a ReviewConnection holds (null in
// this build, where no store can be bound); its callers use no member of it here.
public final class ReviewService {
}
