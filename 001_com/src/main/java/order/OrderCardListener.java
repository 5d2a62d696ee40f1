package order;

/**
 * Handed to a card's follow button by the card that shows it; the buttons keep no such listener
 * yet, so it declares nothing.
 */
public interface OrderCardListener {
}
