// Stand-in for Forge's launcher: boots Mixin, applies the mod's mixins as classes load, builds the mod; the start.
package host;

import com.aldeto.alexcavecompat.AldetoAlexCaveCompat;
import com.aldeto.alexcavecompat.mixin.LightTextureAccessor;
import com.aldeto.mod.client.renderer.SpiderGeoHelper;
import com.aldeto.mod.core.evolution.PlayerSpiderData;
import com.aldeto.mod.core.evolution.SpiderCapability;
import com.aldeto.mod.core.skill.SkillInstance;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinHost extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IConsumer<Phase> phases;

    private record Key(String name) implements IPropertyKey {
    }

    public static void start() {
        System.setProperty("mixin.service", MixinHost.class.getName());
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Mixins.addConfiguration("aldeto_alexcaves_compat.mixins.json");
        phases.accept(Phase.DEFAULT);
        IMixinTransformer transformer = ((MixinHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                return loader == null ? null : transformer.transformClassBytes(name, name.replace('/', '.'), bytes);
            }
        });
    }

    public static void main(String[] args) {
        start();
        new AldetoAlexCaveCompat();
        Minecraft mc = Minecraft.m_91087_();
        SkillInstance nightVision = new SkillInstance();
        nightVision.level = Integer.parseInt(args[0]);
        nightVision.enabled = true;
        PlayerSpiderData data = new PlayerSpiderData();
        data.skills.put("night_vision", nightVision);
        SpiderCapability.DATA.put(mc.f_91074_, data);
        SpiderGeoHelper.IS_RENDERING.set(true);
        mc.f_91074_.setMagnetHeadRotation();
        System.out.println("Head turned: " + mc.f_91074_.magnetHeadRotated);
        DynamicTexture lightMap = ((LightTextureAccessor) mc.f_91063_.m_109154_()).getLightTexture();
        lightMap.m_117991_().m_84988_(8, 8, 0xFF000A0A);
        for (int tick = 0; tick < 100; tick++) {
            mc.f_91074_.f_19797_ = tick;
            lightMap.upload();
        }
        System.out.printf("Light map pixel at 8,8: %08X%n", lightMap.m_117991_().m_84985_(8, 8));
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        phases = phaseConsumer;
    }

    @Override public String getName() { return "MixinHost"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    @Override public ClassNode getClassNode(String name) throws java.io.IOException { return getClassNode(name, true); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws java.io.IOException { return getClassNode(name, runTransformers, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws java.io.IOException {
        ClassNode node = new ClassNode();
        // Unlike Mixin's own launcher services, which act on runTransformers, this stub ignores
        // it: ASM's ClassReader(String) reads the raw class file through the system class loader
        // and throws IOException when it is not found there.
        new ClassReader(name).accept(node, readerFlags);
        return node;
    }

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    @Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }

    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { Object value = PROPERTIES.get(key); return value == null ? defaultValue : value.toString(); }
}
