package es.velbefen.hair_look_estilistas.dummy;

/**
 * Placeholder content. Only its item type is named, by NotificationsFragment's optional list
 * listener, which nothing implements.
 */
public class DummyContent {

    public static class DummyItem {
    }
}
