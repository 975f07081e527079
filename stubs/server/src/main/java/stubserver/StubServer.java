package stubserver;

/** Stand-in backend of both apps (placeholder until the server lands). */
public class StubServer {
    public static void main(String[] args) {
    }
}
