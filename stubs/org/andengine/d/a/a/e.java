// Stand-in for the game engine's physics world, with no solver: each frame an active kinematic
// body moves by its velocity, and a sprite connected to a body takes the body's position.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e implements org.andengine.b.b.c {
    private final List<Body> bodies = new ArrayList<>();
    private final Map<org.andengine.c.b_2, Body> connections = new LinkedHashMap<>();

    public List<Body> getBodies() {
        return bodies;
    }

    public void connect(org.andengine.c.b_2 entity, Body body) {
        connections.put(entity, body);
    }

    @Override
    public void a_(float seconds) {
        for (Body body : bodies) {
            if (body.isActive() && body.getType() == BodyDef.BodyType.KinematicBody) {
                body.setTransform(body.getPosition().a + body.getLinearVelocity().a * seconds,
                        body.getPosition().b + body.getLinearVelocity().b * seconds, 0);
            }
        }
        for (Map.Entry<org.andengine.c.b_2, Body> connection : connections.entrySet()) {
            connection.getKey().setPosition(connection.getValue().getPosition().a,
                    connection.getValue().getPosition().b);
        }
    }

    @Override
    public void b_() {
    }
}
